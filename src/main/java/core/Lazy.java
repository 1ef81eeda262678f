/*
 * Holds a value computed on first request by a Kotlin Function0 initializer, using a
 * double-checked lock so concurrent callers share one result.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Lazy<T> implements Serializable
{
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public final Object lock;
    /**
     * Volatile so a value written inside the lock is seen by the unlocked read in getValue; it
     * holds the UNINITIALIZED_VALUE marker until then.
     */
    public volatile Object value;

    public Lazy(kotlin.jvm.functions.Function0 initializer)
    {
        super();
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final T getValue()
    {
        T v1;
        T v = (T) this.value;
        kotlin.UNINITIALIZED_VALUE uninitialized =kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if(v != uninitialized)
        {
            return v;
        }
        // check again under the lock so the initializer runs only once
        synchronized(this.lock)
        {
            v1 = (T) this.value;
            if(v1 == uninitialized)
            {
                kotlin.jvm.functions.Function0<? extends T> initializerFun = this.initializer;
                Intrinsics.checkNotNull(initializerFun);

                v1 = initializerFun.invoke();
                this.value = v1;
                // Dropping the initializer after use releases what it references; the marker check
                // means it is not needed again.
                this.initializer = null;
            }
        }
        return v1;
    }

    @Override
    public final String toString()
    {
        boolean flag1=true;
        // The field is read directly, so printing an unset Lazy does not run the initializer.
        if(this.value == kotlin.UNINITIALIZED_VALUE.INSTANCE)
        {
           flag1=false;
        }
        return flag1 ? String.valueOf(this.getValue())
                     : "Lazy value not initialized yet.";
    }
}
