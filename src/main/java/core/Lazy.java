package core;

import java.io.Serializable;

import checks.NullChecks;

/**
 * Computes its value once on first getValue, then returns the stored value.
 */
public final class Lazy<T> implements Serializable
{
    public functions.ValueSupplier<? extends T> initializer;
    public final Object lock;
    /**
     * Volatile so the unlocked read in getValue sees a fully stored value.
     */
    public volatile Object value;

    public Lazy(functions.ValueSupplier initializer)
    {
        super();
        this.initializer = initializer;
        this.value = sentinels.Sentinel.UNINITIALIZED;
        // Locks on itself, so outside code synchronizing on this object competes with
        // initialization.
        this.lock = this;
    }

    public final T getValue()
    {
        T v1;
        T v = (T) this.value;
        sentinels.Sentinel uninitialized =sentinels.Sentinel.UNINITIALIZED;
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
                functions.ValueSupplier<? extends T> initializerFun = this.initializer;
                NullChecks.checkNotNull(initializerFun);

                v1 = initializerFun.get();
                this.value = v1;
                // If get throws, value stays UNINITIALIZED and the next call retries.
                this.initializer = null;
            }
        }
        return v1;
    }

    @Override
    public final String toString()
    {
        boolean flag1=true;
        if(this.value == sentinels.Sentinel.UNINITIALIZED)
        {
           flag1=false;
        }
        // Never triggers initialization.
        return flag1 ? String.valueOf(this.getValue())
                     : "Lazy value not initialized yet.";
    }
}
