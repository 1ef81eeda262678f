/*
 * Wraps a failed outcome in Failure and lets callers pull the Throwable out of any object, getting
 * null when the object is not a Failure.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable
{
    public static final Throwable exceptionOrNull(Object obj)
    {
        if (obj instanceof Failure)
        {
            return ((Failure) obj).exception;
        }
        return null;
    }

	public static final class Failure implements Serializable
	{
		public final Throwable exception;

		public Failure(Throwable exception)
        {
            super();
            // A Failure always carries an exception, so hashCode and toString can use it without a
            // null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

		@Override
	    public final boolean equals(Object obj)
        {
			if(obj instanceof Failure)
            {
                // Two Failures are equal when their exceptions are equal by equals.
                if(Intrinsics.areEqual(exception,
                                ((Failure) obj).exception))
                {
                    return true;
                }

            }
            return false;
        }

		@Override
		public final int hashCode()
        {
            return this.exception.hashCode();
        }

		@Override
		public final String toString()
        {
            return "Failure(" + this.exception + ")";
        }
	}
}
