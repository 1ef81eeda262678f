/*
 * Contexts combined this way form a chain: element is the newest entry and left holds everything
 * added before it.
 */
package app.context;

/**
 * An element placed over the rest of a context; lookups try the element first, then the rest.
 */
public final class CombinedContext implements CoroutineContext
{
    private final CoroutineContext.Element element;
    private final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left)
    {
        this.element= element;
        this.left= left;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context)
    {
        return CoroutineContext.ContextPlus.addContext(this, context);
    }

    @Override
    public <E extends Element> E get(Key<E> key)
    {
        // A match in element hides any entry for the same key further left.
        E found= element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation)
    {
        // left is folded first, so operation sees the oldest entries first and this element last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key)
    {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft= left.minusKey(key);
        // Getting the same instance back means the key was absent, so this node is reused rather
        // than copied.
        if (newLeft == left) {
            return this;
        }
        // With nothing left, the element alone stands for the context, because an Element is
        // itself a CoroutineContext.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }
}
