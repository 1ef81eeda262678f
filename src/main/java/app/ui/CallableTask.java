/*
 * Callable that, when enabled, starts a ReportTask for its CrashController on that controller's
 * background executor and returns at once.
 */
package app.ui;

import core.CompletionRunnable;
import core.CrashController;
import core.ExecutorUtils;
import core.ReportTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallableTask implements Callable {

    public final boolean enabled;
    public final CrashController owner;
    public final SettingsProvider callback;

    public CallableTask(boolean z, CrashController owner, SettingsProvider callback) {
        this.enabled = z;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // With enabled false, call does nothing.
        if (enabled) {
            ReportTask task = new ReportTask(owner, callback);
            ExecutorService executorService = ExecutorUtils.executor;
            TaskCompletionSource completion = new TaskCompletionSource<>();
            // The completion source lives only inside the runnable, so nothing here waits for or
            // reads the report's outcome; call returns null in every case.
            CompletionRunnable runnable = new CompletionRunnable(task, completion);
            owner.backgroundExecutor.execute(runnable);
        }
        return null;
    }
}
