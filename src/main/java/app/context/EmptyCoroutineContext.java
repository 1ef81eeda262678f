package app.context;

import java.io.Serializable;

/**
 * No elements: get gives null, minusKey gives itself, fold gives initial, plus gives its argument.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable
{
    public final static EmptyCoroutineContext INSTANCE= new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context)
    {
        y8.b_2.e(context, "context");
        return context;
    }

    @Override
    public final <E extends Element> E get(Key<E> key)
    {
        y8.b_2.e(key, "key");
        return null;
    }

    @Override
    public final <R> R fold(R initial, x8.c_2<? super R, ? super Element, ? extends R> operation)
    {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key)
    {
        y8.b_2.e(key, "key");
        return this;
    }

    /**
     * Constant hash; callers compare against INSTANCE by identity.
     */
    @Override
    public final int hashCode()
    {
        return 0;
    }

    @Override
    public final String toString()
    {
        return "EmptyCoroutineContext";
    }
}
