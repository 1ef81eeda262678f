/*
 * Declares a simplified flag, an abstract error-variable factory taking a strength, and a Row
 * pivot interface.
 */
package solver;

public abstract class LinearSystem {
    public boolean simplified;

    public abstract SolverVariable createErrorVariable(int strength);

    public interface Row {
        SolverVariable getPivotCandidate(boolean[] excluded);
    }
}
