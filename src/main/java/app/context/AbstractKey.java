/*
 * Builds a key tied to a base key, keeping a cast function and the root of the base chain.
 */
package app.context;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E>
{
    public final CoroutineContext.Key<?> topmostKey;

    public final kotlin.jvm.functions.Function1<CoroutineContext.Element, E> typeCast;

    public AbstractKey(CoroutineContext.Key<B> baseKey,
                          kotlin.jvm.functions.Function1<? super CoroutineContext.Element, ? extends E> typeCast)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.typeCast=(kotlin.jvm.functions.Function1<CoroutineContext.Element, E>) typeCast;
        // Collapses chains to their root: if C is based on B and B on plain key A, both B and C
        // record A.
        this.topmostKey= (baseKey instanceof AbstractKey<?, ?> ? ((AbstractKey)baseKey).topmostKey : baseKey);
    }
}
