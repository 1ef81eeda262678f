package core;

public final class Unit
{
    /**
     * Single shared instance; the class has no state.
     */
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString()
    {
        return "kotlin.Unit";
    }
}
