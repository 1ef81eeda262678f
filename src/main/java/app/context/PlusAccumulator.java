/*
 * Folds one element into an accumulated context, replacing any element with the same key and
 * keeping a continuation interceptor as the outer left part of the result.
 */
package app.context;

public final class PlusAccumulator extends kotlin.jvm.internal.Lambda<CoroutineContext> implements kotlin.jvm.functions.Function2<CoroutineContext, CoroutineContext.Element,
    CoroutineContext>
{
    public final static PlusAccumulator INSTANCE= new PlusAccumulator();

    public PlusAccumulator()
    {
        super(2);
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext removed= acc.minusKey(element.getKey());
        // If the element's key was the only one left, the element alone is the result.
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        ContinuationInterceptor.DispatcherKey key= ContinuationInterceptor.DispatcherKey.INSTANCE;
        ContinuationInterceptor interceptor= removed.get(key);
        if (interceptor == null) {
            return new CombinedContext(element, removed);
        }
        // With an interceptor present it is pulled out and put first: acc [I, X] plus Y gives
        // Combined(I, Combined(Y, X)), and acc [I] plus Y gives Combined(I, Y).
        CoroutineContext left= removed.minusKey(key);
        if (left == EmptyCoroutineContext.INSTANCE) {
            return new CombinedContext(interceptor, element);
        }
        return new CombinedContext(interceptor, new CombinedContext(element, left));
    }
}
