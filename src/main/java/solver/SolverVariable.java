/*
 * Abstract variable holding id, definition, type, reference count and computed value; subclasses
 * decide how it joins or leaves an ArrayRow.
 */
package solver;

public abstract class SolverVariable {
    public int id;
    public int definitionId;
    public int type;
    public int referenceCount;
    public float computedValue;
    public boolean isFinalValue;

    public abstract void addToRow(ArrayRow row);

    public abstract void removeFromRow(ArrayRow row);
}
