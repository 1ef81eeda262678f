// Stands in for firebase-crashlytics' internal Runnable that runs a task and completes a TaskCompletionSource.
package core;

import tasks.TaskCompletion;

public class CompletionRunnable implements Runnable {
    public CompletionRunnable(ReportTask task, TaskCompletion completion) {
    }

    @Override
    public void run() {
    }
}
