/*
 * Continuation base that keeps its coroutine context and intercepted continuation in public
 * fields.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl implements Continuation<Object> {
    public CoroutineContext context;
    public Continuation intercepted;
}
