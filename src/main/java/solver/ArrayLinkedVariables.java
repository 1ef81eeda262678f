/*
 * Stores one solver row's terms, each a variable id with a float coefficient, as a singly linked
 * list spread across three parallel arrays. variables holds ids, values holds coefficients and
 * nextIndices holds the next slot, with head as the first slot. Lookups walk from head for at most
 * currentSize nodes. New terms are linked after the last node with a smaller id, which keeps the
 * list sorted by ascending id. Slots are handed out one by one until the arrays run out, then
 * freed slots are reused or the arrays double. Each link or unlink also updates the variable's
 * referenceCount and its record of rows through addToRow and removeFromRow.
 */
package solver;


import java.util.Arrays;

public final class ArrayLinkedVariables implements ArrayRow.RowVariables {

    /**
     * This is the number of live nodes, and every walk stops after this many steps.
     */
    public int currentSize = 0;
    // corresponds to the number of element we can put in the arrays.
    public int capacity = 8;
    /**
     * Holds the variable id in each slot. removeVariable marks a freed slot with -1, and slot
     * searches look for that marker.
     */
    public int[] variables = new int[8];
    /**
     * Holds the slot of the next node, with -1 ending the list.
     */
    public int[] nextIndices = new int[8];
    /**
     * Holds the coefficient in each slot, lined up with variables.
     */
    public float[] values = new float[8];
    /**
     * The first node's slot, or -1 when the row has no terms.
     */
    public int head = -1;
    /**
     * While filling in order, this is the last slot handed out. Once isFull is set, it is updated
     * to the slot most recently freed.
     */
    public int pointedValueIndex = -1;
    /**
     * Set when in-order filling reaches the end of the arrays. After that, new terms reuse freed
     * slots or grow the arrays.
     */
    public boolean isFull = false;
    /**
     * The row passed to addToRow and removeFromRow on the variables.
     */
    public final ArrayRow arrayRow;
    /**
     * The cache's indexedVariables array turns stored ids back into SolverVariable objects.
     */
    public final Cache cache;

    public ArrayLinkedVariables(ArrayRow row, Cache cache) {
        this.arrayRow = row;
        this.cache = cache;
    }

    @Override
    public final float updateFromRow(ArrayRow row, boolean removeFromDefinition) {
        float value = this.getVariableValue(row.variable);
        this.removeVariable(row.variable, removeFromDefinition);
        ArrayRow.RowVariables rowVariables = row.variables;
        int size = rowVariables.size();
        for (int i = 0; i < size; ++i) {
            SolverVariable variable = rowVariables.getVariable(i);
            this.add(variable, rowVariables.getVariableValue(variable) * value, removeFromDefinition);
        }
        return value;
    }


    // Adds amount to the variable's coefficient, unlinking it when the result is zero
    @Override
    public final void add(SolverVariable variable, float amount, boolean removeFromDefinition) {
        // Amounts within ±0.001 are ignored, so near-zero coefficients never enter the row.
        if (amount > -1.E-3F && amount < 1.E-3F) {
            return;
        }
        int current = this.head;
        ArrayRow row = this.arrayRow;
        // If the row is empty, the term becomes the only node, placed in slot 0.
        if (current == -1) {
            this.head = 0;
            this.values[0] = amount;
            this.variables[0] = variable.id;
            this.nextIndices[0] = -1;
            ++variable.referenceCount;
            variable.addToRow(row);
            ++this.currentSize;
            if (!this.isFull) {
                ++this.pointedValueIndex;
                if (this.pointedValueIndex >= this.variables.length) {
                    this.isFull = true;
                    this.pointedValueIndex = this.variables.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        // This walks the list. The match test runs before the id < variableId test, so an existing
        // term is always found and updated rather than duplicated.
        for (; current != -1 && counter < this.currentSize; current = this.nextIndices[current], counter++) {
            int id = this.variables[current];
            int variableId = variable.id;
            if (id == variableId) {
                float updated = this.values[current] + amount;
                // A sum inside the tolerance is snapped to zero. For example, 0.5 plus -0.4995
                // gives 0.0005, which becomes 0, and the node is unlinked.
                if (updated > -1.E-3F && updated < 1.E-3F) {
                    updated = 0.0F;
                }
                this.values[current] = updated;
                if (updated == 0.0F) {
                    // This unlinks the node. Because ids are ascending, previous is the node just
                    // before the current one, or the current node is head.
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (removeFromDefinition) {
                        variable.removeFromRow(row);
                    }

                    // In full mode, the slot just vacated is remembered as the next place to
                    // insert.
                    if (this.isFull) {
                        this.pointedValueIndex = current;
                    }

                    --variable.referenceCount;
                    --this.currentSize;
                }
                return;
            }
            // The last node with a smaller id becomes the insertion point, which keeps ascending
            // order.
            if (id < variableId) {
                previous = current;
            }
        }
        // This picks a slot. When not full, the next slot in order is used. When full, the
        // remembered slot is used only if it is marked -1, and otherwise no slot is chosen yet.
        int index = this.pointedValueIndex;
        int nextIndex = index + 1;
        if (this.isFull) {
            if (this.variables[index] != -1) {
                index = this.variables.length;
            }
        } else {
            index = nextIndex;
        }
        // As a fallback, if fewer terms are live than there are slots, the first slot marked -1 is
        // reused.
        if (index >= this.variables.length && this.currentSize < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        // If no slot is found, all three arrays double and the new term goes just past the old
        // end. For example, with 8 slots the capacity becomes 16, the term is placed in slot 8,
        // and pointedValueIndex moves from 7 to 8 below.
        if (index >= this.variables.length) {
            index = this.variables.length;
            this.capacity *= 2;
            this.isFull = false;
            this.pointedValueIndex = index - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variables[index] = variable.id;
        this.values[index] = amount;
        // The node is linked after previous, or becomes the new head when no existing id is
        // smaller.
        if (previous != -1) {
            this.nextIndices[index] = this.nextIndices[previous];
            this.nextIndices[previous] = index;
        } else {
            this.nextIndices[index] = this.head;
            this.head = index;
        }
        ++variable.referenceCount;
        variable.addToRow(row);
        this.currentSize++;
        if (!this.isFull) {
            this.pointedValueIndex++;
        }
        // Running past the last slot switches to full mode with the pointer clamped to the last
        // index.
        if (this.pointedValueIndex >= this.variables.length) {
            this.isFull = true;
            this.pointedValueIndex = this.variables.length - 1;
        }
    }

    @Override
    public final float getVariableValue(SolverVariable variable) {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            if (this.variables[current] == variable.id) {
                return this.values[current];
            }

            current = this.nextIndices[current];
            ++i;
        }

        return 0.0F;
    }

    @Override
    public final void clear() {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            SolverVariable variable = ((SolverVariable[]) cache.indexedVariables)[this.variables[current]];
            if (variable != null) {
                variable.removeFromRow(arrayRow);
            }

            current = this.nextIndices[current];
            ++i;
        }

        this.head = -1;
        this.pointedValueIndex = -1;
        this.isFull = false;
        this.currentSize = 0;
    }


    @Override
    public final int size() {
        return this.currentSize;
    }


    @Override
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0F) {
            this.removeVariable(variable, true);
            return;
        }
        int current = this.head;
        ArrayRow row = this.arrayRow;
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variables[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.referenceCount++;
            variable.addToRow(row);
            this.currentSize++;
            if (!this.isFull) {
                this.pointedValueIndex++;
                if (this.pointedValueIndex >= this.variables.length) {
                    this.isFull = true;
                    this.pointedValueIndex = this.variables.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        int counter = 0;
        for (; current != -1 && counter < this.currentSize; current = this.nextIndices[current], counter++) {
            int id = this.variables[current];
            int variableId = variable.id;
            if (id == variableId) {
                this.values[current] = value;
                return;
            }
            if (id < variableId) {
                previous = current;
            }
        }
        int index = this.pointedValueIndex;
        int nextIndex = index + 1;
        if (this.isFull) {
            if (this.variables[index] != -1) {
                index = this.variables.length;
            }
        } else {
            index = nextIndex;
        }
        if (index >= this.variables.length && this.currentSize < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= this.variables.length) {
            index = this.variables.length;
            this.capacity *= 2;
            this.isFull = false;
            this.pointedValueIndex = index - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }

        this.variables[index] = variable.id;
        this.values[index] = value;
        if (previous != -1) {
            this.nextIndices[index] = this.nextIndices[previous];
            this.nextIndices[previous] = index;
        } else {
            this.nextIndices[index] = this.head;
            this.head = index;
        }

        variable.referenceCount++;
        variable.addToRow(row);
        int size = ++this.currentSize;
        if (!this.isFull) {
            ++this.pointedValueIndex;
        }

        // Unlike add, put also switches to full mode as soon as the number of live terms reaches
        // the array length.
        if (size >= this.variables.length) {
            this.isFull = true;
        }
        if (this.pointedValueIndex >= this.variables.length) {
            this.isFull = true;
            this.pointedValueIndex = this.variables.length - 1;
        }
    }

    @Override
    public final float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
        int current = this.head;
        if (current == -1) {
            return 0.0F;
        } else {
            int counter = 0;
            int previous = -1;

            while (current != -1 && counter < this.currentSize) {
                if (this.variables[current] == variable.id) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (removeFromDefinition) {
                        variable.removeFromRow(this.arrayRow);
                    }

                    --variable.referenceCount;
                    --this.currentSize;
                    this.variables[current] = -1;
                    if (this.isFull) {
                        this.pointedValueIndex = current;
                    }

                    // The slot's coefficient is not cleared, so it can still be read and returned
                    // after unlinking.
                    return this.values[current];
                }

                int next = this.nextIndices[current];
                ++counter;
                previous = current;
                current = next;
            }

            return 0.0F;
        }
    }

    @Override
    public final boolean containsVariable(SolverVariable variable) {
        int current = this.head;
        if (current == -1) {
            return false;
        } else {
            int i = 0;

            while (current != -1 && i < this.currentSize) {
                if (this.variables[current] == variable.id) {
                    return true;
                }

                current = this.nextIndices[current];
                ++i;
            }

            return false;
        }
    }


    @Override
    public final void divideByAmount(float amount) {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            float[] values = this.values;
            values[current] /= amount;
            current = this.nextIndices[current];
            ++i;
        }

    }

    @Override
    public final void negate() {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            float[] values = this.values;
            values[current] *= -1.0F;
            current = this.nextIndices[current];
            ++i;
        }

    }


    @Override
    public final String toString() {
        String result = "";
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            result = new StringBuilder(new StringBuilder(result + " -> ").append(this.values[current]).append(" : ").toString()).append(((SolverVariable[]) this.cache.indexedVariables)[this.variables[current]]).toString();
            current = this.nextIndices[current];
            ++i;
        }

        return result;
    }

    @Override
    public final float valueAt(int index) {
        int i = 0;
        int current = this.head;
        for (; current != -1 && i < this.currentSize; current = this.nextIndices[current], i++) {
            if (i == index) {
                return this.values[current];
            }
        }
        return 0;
    }

    @Override
    public final SolverVariable getVariable(int index) {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.currentSize) {
            if (i == index) {
                return ((SolverVariable[]) this.cache.indexedVariables)[this.variables[current]];
            }

            current = this.nextIndices[current];
            ++i;
        }

        return null;
    }
}
