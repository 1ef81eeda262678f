// Stands in for play-services-tasks' Continuation, as firebase-crashlytics uses it.
package tasks;

public interface TaskContinuation {
    Object onSettingsFetched(TaskResult result);
}
