// Stands in for firebase-crashlytics' internal Runnable that runs a task and completes a TaskCompletionSource.
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionRunnable implements Runnable {
    public CompletionRunnable(ReportTask task, TaskCompletionSource completion) {
    }

    @Override
    public void run() {
    }
}
