package app.context;

public interface ContinuationInterceptor extends CoroutineContext.Element
{
    /**
     * The key under which an interceptor is stored in a context.
     */
    final class DispatcherKey implements Key<ContinuationInterceptor>
    {
        /**
         * One shared key; PlusAccumulator finds and removes interceptors through this instance.
         */
        public static final  DispatcherKey INSTANCE= new DispatcherKey();
    }

    void dispatch(Continuation<?> continuation);

    kotlinx.coroutines.internal.DispatchedContinuation interceptContinuation(kotlin.coroutines.Continuation continuation);
}
