package app.context;

/**
 * Resumed with the outcome of a suspended computation, passed as a plain Object.
 */
public interface Continuation<T>
{
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    CoroutineContext getContext();

    /**
     * Resumes this continuation with the given result.
     */
    void resumeWith(Object result);
}
