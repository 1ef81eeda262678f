/*
 * Represents a context made of exactly one element. get and minusKey compare the requested key
 * against the key stored at construction, fold applies the operation once to this element, and
 * plus hands merging to ContextPlus.addContext.
 */
package app.context;

/**
 * Base implementation of {@link CoroutineContext.Element} that stores its key.
 */
public abstract class AbstractElement implements CoroutineContext.Element
{
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key= key;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // A lone element folds in one step, so the result is operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.ContextPlus.addContext(this, context);
    }

    @Override
    public <E extends Element> E get(CoroutineContext.Key<E> key)
    {
        // Returns this element only when key equals the stored key, otherwise null.
        return CoroutineContext.Element.ElementOps.getElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey()
    {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key)
    {
        return CoroutineContext.Element.ElementOps.removeKey(this, key);
    }
}
