package app.context;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E>
{
    public final CoroutineContext.Key<?> topmostKey;

    public final x8.b_2<CoroutineContext.Element, E> typeCast;

    public AbstractKey(CoroutineContext.Key<B> baseKey,
                          x8.b_2<? super CoroutineContext.Element, ? extends E> typeCast)
    {
        y8.b_2.e(baseKey, "baseKey");
        this.typeCast=(x8.b_2<CoroutineContext.Element, E>) typeCast;
        // A key built on another AbstractKey takes over that key's topmost key, so every chain
        // points at its first non-AbstractKey base.
        this.topmostKey= (baseKey instanceof AbstractKey<?, ?> ? ((AbstractKey)baseKey).topmostKey : baseKey);
    }
}
