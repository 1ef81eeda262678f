/*
 * Acts as the identity context holding no elements: lookups find nothing, folding and key removal
 * change nothing, and adding returns the other operand. Other code tests for it by reference
 * against INSTANCE.
 */
package app.context;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable
{
    public final static EmptyCoroutineContext INSTANCE= new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Empty plus X is X itself, so no new object is made.
        return context;
    }

    @Override
    public final <E extends Element> E get(Key<E> key)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation)
    {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode()
    {
        // A constant hash, since every instance holds the same empty content.
        return 0;
    }

    @Override
    public final String toString()
    {
        return "EmptyCoroutineContext";
    }
}
