/*
 * Models a context as elements looked up by key. get, fold and minusKey query or reduce it, and
 * plus merges two contexts by folding the right one's elements into the left through
 * PlusAccumulator.
 */
package app.context;

public interface CoroutineContext
{
    CoroutineContext plus(CoroutineContext context);

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext minusKey(Key<?> key);

    interface Element extends CoroutineContext
    {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementOps
        {
            public static <E extends Element> E getElement(Element _this, Key<E> key)
            {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                if (!kotlin.jvm.internal.Intrinsics.areEqual(_this.getKey(), key)) {
                    return null;
                }
                return (E) _this;
            }

            public static CoroutineContext removeKey(Element _this, Key<?> key)
            {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                // Removing an element's own key leaves nothing, so the empty context singleton is
                // returned; any other key leaves the element as it is.
                return kotlin.jvm.internal.Intrinsics.areEqual(_this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : _this;
            }
        }
    }

    interface Key<E extends Element>
    {
    }

    final class ContextPlus
    {
        public static CoroutineContext addContext(final CoroutineContext left, CoroutineContext context)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns left unchanged; otherwise each element of context
            // is folded onto left, starting from left as the accumulator.
            return context == EmptyCoroutineContext.INSTANCE ? left :
                context.fold(left, PlusAccumulator.INSTANCE);
        }
    }
}
