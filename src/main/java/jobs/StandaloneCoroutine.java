/*
 * Coroutine over parentContext that always initialises the parent job; active sets whether it
 * starts active.
 */
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class StandaloneCoroutine extends AbstractCoroutine<Object> {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
