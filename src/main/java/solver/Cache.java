/*
 * Holds one public, untyped field, indexedVariables, and nothing else.
 */
package solver;

public class Cache {
    public Object indexedVariables;
}
