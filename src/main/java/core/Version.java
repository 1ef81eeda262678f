/*
 * Version 1.7.10 packed into one integer code, which drives ordering, equality and hashing;
 * CURRENT holds the instance created when the class loads.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable
{
    public static final Version CURRENT;
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;

	public Version()
	{
        super();
        this.major = 1;
        this.minor = 7;
        this.patch = 10;
        // Each component is checked against the last value of 0..255, and a failed check throws
        // IllegalArgumentException before code is set.
        boolean validVersion = 1 <= new kotlin.ranges.IntRange(0, 255).getLast()
                && 7 <= new kotlin.ranges.IntRange(0, 255).getLast()
                && 10 <= new kotlin.ranges.IntRange(0, 255).getLast();
        if (!validVersion)
        {
            throw new IllegalArgumentException("Version components are out of range: " + 1 + "." + 7 + "." + 10);
        }
        // packed as major << 16 | minor << 8 | patch
        this.code = ((((1 << 16) + (7 << 8)) + 10));
    }

	@Override
	public final int compareTo(Object o)
    {
        Version other = (Version) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // For 1.7.10 the code is 65536 + 1792 + 10 = 67338, and the result is the difference of
        // two codes; for example, 1.7.10 against 1.7.9 gives 1.
        return this.code - other.code;
    }

	@Override
	public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        // Any object that is not a Version, including null, is unequal.
        return version != null && this.code == version.code;
    }

	@Override
	public final int hashCode()
    {
        return this.code;
    }

	@Override
    public final String toString()
    {
        return this.major + "." + this.minor + "." + this.patch;
    }

    static
    {
        CURRENT = new Version();
    }
}
