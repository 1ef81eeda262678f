// Stands in for play-services-tasks' Task.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Exception getError();
}
