/*
 * Immutable two-value holder whose equality and hash depend on both slots, either of which may be
 * null.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable
{
	public final A first;
    public final B second;

	public Pair(Object a, Serializable b)
    {
        // The casts are unchecked, so the constructor accepts any first value and any Serializable
        // second value.
        this.first = (A) a;
        this.second = (B) b;
    }

	@Override
	public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Pair))
        {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Intrinsics.areEqual(this.first, pair.first))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second))
        {
            return false;
        }
        return true;
    }

	@Override
	public final int hashCode()
    {
        A a = this.first;
        // Null slots hash as 0; for example, hashes 2 and 3 give 2 * 31 + 3 = 65.
        int i = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        return i + (b != null ? b.hashCode() : 0);
    }

	@Override
	public final String toString()
    {
        return "(" + this.first + ", " + this.second + ")";
    }
}
