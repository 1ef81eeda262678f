package app.context;

/**
 * Base implementation of {@link CoroutineContext.Element} that stores its key.
 */
public abstract class AbstractElement implements CoroutineContext.Element
{
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key)
    {
        y8.b_2.e(key, "key");
        this.key= key;
    }

    /**
     * A single element folds by applying the operation once to the initial value and itself.
     */
    @Override
    public <R> R fold(R initial, x8.c_2<? super R, ? super Element, ? extends R> operation)
    {
        y8.b_2.e(operation, "operation");
        return operation.c(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context)
    {
        y8.b_2.e(context, "context");
        return CoroutineContext.ContextPlus.addContext(this, context);
    }

    /**
     * Returns this only when the key matches its own; otherwise null.
     */
    @Override
    public <E extends Element> E get(CoroutineContext.Key<E> key)
    {
        return CoroutineContext.Element.ElementOps.getElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey()
    {
        return this.key;
    }

    /**
     * Removing its own key leaves the empty context; any other key leaves this element.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key)
    {
        return CoroutineContext.Element.ElementOps.removeKey(this, key);
    }
}
