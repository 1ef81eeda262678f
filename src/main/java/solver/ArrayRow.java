/*
 * Holds one equation of the linear system, read as variable = constantValue + Σ coefficient·term.
 * When variable is null, the left side is 0. The create methods fill in inequality rows with a
 * slack term. setPivot solves the row for a chosen variable. removeVariable folds in a variable
 * whose value is final, and updateFromRow substitutes another row's definition. Terms live in a
 * RowVariables store, which the Cache constructor sets to an ArrayLinkedVariables.
 */
package solver;


import java.util.ArrayList;

public class ArrayRow implements LinearSystem.Row {
    /**
     * Set once a row's terms are all gone, at the same time as the system's simplified flag.
     */
    public boolean isSimpleDefinition = false;
    /**
     * The variable this row defines, which setPivot assigns. It is null while the row reads 0 = ….
     */
    public SolverVariable variable = null;
    public float constantValue = 0;
    /**
     * This store is null after the no-argument constructor, so it must be assigned before any
     * other method is used.
     */
    public RowVariables variables;

    public final ArrayList<SolverVariable> variableList = new ArrayList<>();

    /**
     * Operations a term store provides. getVariable and valueAt index by position, from 0 to
     * size() minus 1.
     */
    public interface RowVariables {
        void clear();

        boolean containsVariable(SolverVariable variable);

        void divideByAmount(float amount);

        float getVariableValue(SolverVariable variable);

        SolverVariable getVariable(int index);
        float removeVariable(SolverVariable v, boolean removeFromDefinition);
        void add(SolverVariable variable, float value, boolean removeFromDefinition);
        void put(SolverVariable variable, float value);
        float updateFromRow(ArrayRow sourceRow, boolean removeFromDefinition);
        int size();
        float valueAt(int index);
        void negate();
    }

    public ArrayRow(Cache cache) {
        this.variables = new ArrayLinkedVariables(this, cache);
    }

    public ArrayRow() {

    }

    /**
     * A margin m of 0 or more gives the terms -A + B + slack with constant m, read as 0 = m - A +
     * B + slack, that is A = B + m + slack. A negative margin stores its magnitude and flips every
     * sign, so margin -5 gives 5 + A - B - slack. A margin of 0 leaves constantValue untouched.
     */
    public final void createRowGreaterThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {


        int strength = 0;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                strength = 1;
            }

            this.constantValue = (float) margin;
        }

        if (strength == 0) {
            this.variables.put(A, -1.0F);
            this.variables.put(B, 1.0F);
            this.variables.put(slack, 1.0F);
        } else {
            this.variables.put(A, 1.0F);
            this.variables.put(B, -1.0F);
            this.variables.put(slack, -1.0F);
        }

    }

    /**
     * Same layout as createRowGreaterThan except that the slack has the opposite sign. A margin of
     * 3 gives 3 - A + B - slack, that is A = B + 3 - slack. A negative margin flips all three
     * signs.
     */
    public final void createRowLowerThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {


        int strength = 0;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                strength = 1;
            }

            this.constantValue = (float) margin;
        }

        if (strength == 0) {
            this.variables.put(A, -1.0F);
            this.variables.put(B, 1.0F);
            this.variables.put(slack, -1.0F);
        } else {
            this.variables.put(A, 1.0F);
            this.variables.put(B, -1.0F);
            this.variables.put(slack, 1.0F);
        }

    }

    /**
     * Among terms with negative coefficients, this keeps only variables of type 3 or 4 that are
     * not flagged in excluded, which is indexed by variable id, and are not the exclude variable.
     * It returns the one with the most negative coefficient. For example, -2 on type 3, -5 on type
     * 1 and -1 on type 4 picks the -2 term. It returns null if none qualifies.
     */
    public final SolverVariable findPivotCandidate(boolean[] excluded, SolverVariable exclude) {


        int size = this.variables.size();
        SolverVariable candidate = null;
        float minValue = 0.0F;

        for (int i = 0; i < size; ++i) {
            float value = this.variables.valueAt(i);
            if (value < 0.0F) {
                SolverVariable current = this.variables.getVariable(i);
                if ((excluded == null || !excluded[current.id]) && current != exclude) {
                    int type = current.type;
                    if (type == 3 || type == 4) {
                        if (value < minValue) {
                            minValue = value;
                            candidate = current;
                        }
                    }
                }
            }
        }

        return candidate;
    }


    @Override
    public SolverVariable getPivotCandidate(boolean[] excluded) {
        return this.findPivotCandidate(excluded, (SolverVariable) null);
    }


    /**
     * Adds two new error variables from the system at the given strength, one with +1 and one with
     * -1.
     */
    public final void createErrorVariables(LinearSystem system, int strength) {
        this.variables.put(system.createErrorVariable(strength), 1.0F);
        this.variables.put(system.createErrorVariable(strength), -1.0F);

    }

    /**
     * Solves the row for v, which is expected to be one of its terms. A variable the row already
     * defines first goes back into the terms with coefficient -1, turning x = … into 0 = … - x.
     * v's coefficient a is then removed and the constant and the other terms are divided by -a.
     * For example, 0 = 6 - 2v + y gives v = 3 + 0.5y. When -a is exactly 1, the division is
     * skipped.
     */
    public final void setPivot(SolverVariable v) {

        if (this.variable != null) {
            this.variables.put(this.variable, -1.0F);
            this.variable.definitionId = -1;
            this.variable = null;
        }

        float coeff = this.variables.removeVariable(v, true) * -1.0F;
        this.variable = v;
        if (coeff != 1.0F) {
            this.constantValue /= coeff;
            this.variables.divideByAmount(coeff);
        }
    }

    /**
     * Acts only when resolved has a final value. Its coefficient times computedValue is folded
     * into the constant, so a coefficient of 2 and a value of 10 add 20. The term is then removed.
     * A row left with no terms is flagged as a simple definition, and this check does not require
     * a pivot.
     */
    public final void removeVariable(LinearSystem system, SolverVariable resolved, boolean removeFromDefinition) {

        if (resolved != null && resolved.isFinalValue) {
            float amount = this.variables.getVariableValue(resolved);
            this.constantValue += resolved.computedValue * amount;
            this.variables.removeVariable(resolved, removeFromDefinition);
            if (removeFromDefinition) {
                resolved.removeFromRow(this);
            }

            if (this.variables.size() == 0) {
                this.isSimpleDefinition = true;
                system.simplified = true;
            }
        }

    }


    /**
     * Substitutes sourceRow's definition of its variable, which must be set. The coefficient
     * returned by the store also scales sourceRow's constant. For example, x = 1 + 2y with y = 4 +
     * z gives x = 9 + 2z. The simple-definition flag is set only when this row has a pivot and no
     * terms remain.
     */
    public void updateFromRow(LinearSystem system, ArrayRow sourceRow, boolean removeFromDefinition) {

        float amount = this.variables.updateFromRow(sourceRow, removeFromDefinition);
        this.constantValue += sourceRow.constantValue * amount;
        if (removeFromDefinition) {
            sourceRow.variable.removeFromRow(this);
        }

        if (this.variable != null && this.variables.size() == 0) {
            this.isSimpleDefinition = true;
            system.simplified = true;
        }

    }


    @Override
    public String toString() {
        String result = (variable == null ? "0" : "" + variable) + " = ";
        boolean hasTerms = false;
        float amount = this.constantValue;
        if (amount != 0.0F) {
            result = new StringBuilder(result).append(constantValue).toString();
            hasTerms = true;
        }

        int size = this.variables.size();

        for (int i = 0; i < size; ++i) {
            SolverVariable current = this.variables.getVariable(i);
            if (current != null) {
                amount = this.variables.valueAt(i);
                if (amount != 0.0F) {
                    String name = current.toString();
                    if (!hasTerms) {
                        if (amount < 0.0F) {
                            result = result + "- ";
                            amount *= -1.0F;
                        }
                    } else if (amount > 0.0F) {
                        result = result + " + ";
                    } else {
                        result = result + " - ";
                        amount *= -1.0F;
                    }

                    if (amount == 1.0F) {
                        result = result + name;
                    } else {
                        result = result + amount + " " + name;
                    }

                    hasTerms = true;
                }
            }
        }

        if (!hasTerms) {
            result = result + "0.0";
        }

        return result;
    }

    /**
     * True only when the row has no pivot, no constant and no terms.
     */
    public boolean isEmpty() {
        return variable == null && constantValue == 0 && variables.size() == 0;
    }
}
