/*
 * Sparse row of a linear system. Variable ids and coefficients sit in three parallel arrays that
 * form a singly linked list, kept in ascending id order by the insertion in addVariable and
 * addValue. head starts the list, nextIndex links the entries, and an id of -1 marks a freed slot.
 * tail and isFull decide which slot a new entry takes, and the arrays double when none is free.
 * Each add or remove also updates the Variable's usageCount and its membership in the owning
 * SolverRow, and Variables are read back from the pool by id.
 */
package solver;

import app.ads.Strings;

import app.storage.VariableCache;

import java.util.Arrays;

public final class ArrayLinkedRow implements RowInterface {
    /**
     * Slot of the first entry (the lowest id), or -1 when the row has never been filled or was
     * cleared.
     */
    public int head;
    public final SolverRow linearSystem;
    /**
     * Number of linked entries; every walk stops after this many steps even if a link were to go
     * on.
     */
    public int size;
    /**
     * Set once tail reaches the last array slot (or, in addVariable, once size reaches the
     * length); from then on tail records a freed slot instead of moving forward.
     */
    public boolean isFull;
    /**
     * Length of the three arrays: 8 at first, doubled at each growth.
     */
    public int capacity;
    public int[] variables;
    public int[] nextIndex;
    public float[] constants;
    /**
     * Before the arrays fill, the highest slot handed out in order, so tail + 1 is the next fresh
     * slot; after that, the slot freed most recently.
     */
    public int tail;
    /**
     * Its indexedVariables array maps a variable id back to its Variable object.
     */
    public final VariableCache pool;

    public ArrayLinkedRow(SolverRow linearSystem, VariableCache pool) {
        this.size = 0;
        this.capacity = 8;
        this.variables = new int[this.capacity];
        this.nextIndex = new int[this.capacity];
        this.constants = new float[this.capacity];
        // head and tail both start at -1, so the first add takes slot 0 and moves tail to 0.
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.linearSystem = linearSystem;
        this.pool = pool;
    }

    @Override
    public final float getVariableAt(int index) {
        // Walks to list position index (in id order) and returns that coefficient; a negative
        // index or one at or past size gives 0.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (total == index) {
                return this.constants[ptr];
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        return 0;
    }

    @Override
    public final boolean containsVariable(Variable variable) {
        int ptr = this.head;
        if (ptr == -1) {
            return false;
        }
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (this.variables[ptr] == variable.id) {
                return true;
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        return false;
    }

    @Override
    public final float getVariableValue(Variable variable) {
        // A variable that is not in the row reads as a coefficient of 0.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (this.variables[ptr] == variable.id) {
                return this.constants[ptr];
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        return 0;
    }

    @Override
    public final void clear() {
        // Detaches this row from each listed Variable, then empties the list; array contents,
        // capacity and usageCount are left as they are.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            Variable current = ((Variable[]) this.pool.indexedVariables)[this.variables[ptr]];
            if (current != null) {
                current.removeFromRow(this.linearSystem);
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.size = 0;
    }

    @Override
    public final void addVariable(Variable variable, float value) {
        // Sets the coefficient, replacing any old one; a value of exactly 0 removes the variable
        // instead.
        if (value == 0f) {
            this.removeVariable(variable, true);
            return;
        }
        // Empty list: the entry always goes into slot 0 and becomes head.
        if (this.head == -1) {
            this.head = 0;
            this.constants[this.head] = value;
            this.variables[this.head] = variable.id;
            this.nextIndex[this.head] = -1;
            variable.usageCount++;
            variable.addToRow(this.linearSystem);
            this.size++;
            if (!this.isFull) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.isFull = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        // One pass both finds an existing entry to overwrite and records prev, the last entry with
        // a smaller id, after which a new entry is linked.
        int ptr = this.head;
        int prev = -1;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (this.variables[ptr] == variable.id) {
                // Only the coefficient changes; usageCount and the row membership stay as they
                // were.
                this.constants[ptr] = value;
                return;
            }
            if (this.variables[ptr] < variable.id) {
                prev = ptr;
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        // Once the arrays were filled, reuse the last freed slot if it is still empty.
        ptr = this.tail + 1;
        // Example: length 8 and full, with slot 5 freed last so tail is 5; variables[5] is -1, so
        // ptr is 5. Had slot 5 been reused since, ptr would be 8 and the scan below runs.
        if (this.isFull) {
            ptr = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }
        int current = ptr;
        // Past the end but fewer entries than slots: scan from slot 0 for the first id of -1.
        if (ptr >= this.variables.length && this.size < this.variables.length) {
            ptr = 0;
            while (ptr < this.variables.length) {
                if (this.variables[ptr] == -1) {
                    current = ptr;
                    break;
                }
                ptr++;
            }
        }
        // No free slot: double all three arrays and append at the old length. Example: length 8
        // becomes 16, the entry goes to slot 8, tail is set to 7 and the increment below moves it
        // to 8.
        if (current >= this.variables.length) {
            current = this.variables.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = current - 1;
            this.constants = Arrays.copyOf(this.constants, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }
        this.variables[current] = variable.id;
        this.constants[current] = value;
        // Linking after prev keeps ascending id order; with no smaller id the new entry becomes
        // head.
        if (prev != -1) {
            this.nextIndex[current] = this.nextIndex[prev];
            this.nextIndex[prev] = current;
        } else {
            this.nextIndex[current] = this.head;
            this.head = current;
        }
        variable.usageCount++;
        variable.addToRow(this.linearSystem);
        this.size++;
        if (!this.isFull) {
            this.tail++;
        }
        // size reaching the array length marks the arrays full even when tail has not reached the
        // end.
        if (this.size >= this.variables.length) {
            this.isFull = true;
        }
        if (this.tail >= this.variables.length) {
            this.isFull = true;
            this.tail = this.variables.length - 1;
        }
    }

    @Override
    public final float pivot(SolverRow definition, boolean removeFromDefinition) {
        // Substitutes definition into this row: value is this row's old coefficient of
        // definition.variable, which is removed, then value times each of definition's
        // coefficients is added. Example: this row holds 2 for x and definition (for x) holds y 3
        // and z -1, so y gains 6, z gains -2 and 2 is returned. If x is absent, value is 0 and
        // every addValue call is skipped by its threshold.
        float value = this.getVariableValue(definition.variable);
        this.removeVariable(definition.variable, removeFromDefinition);
        RowInterface definitionVariables = definition.variables2;
        int count = definitionVariables.getSize();
        // Each getVariableByIndex call walks from head, so this loop grows with the square of the
        // definition's size.
        for (int i = 0; i < count; i++) {
            Variable variable = definitionVariables.getVariableByIndex(i);
            this.addValue(variable, (value * definitionVariables.getVariableValue(variable)), removeFromDefinition);
        }
        return value;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final float removeVariable(Variable variable, boolean removeFromSystem) {
        // Unlinks variable and returns its old coefficient, or 0 when it is absent; usageCount
        // always drops, while removeFromSystem decides whether the Variable forgets this row.
        if (this.head == -1) {
            return 0f;
        }
        int ptr = this.head;
        int total = 0;
        int prev = -1;
        while (ptr != -1 && total < this.size) {
            if (this.variables[ptr] == variable.id) {
                if (ptr == this.head) {
                    this.head = this.nextIndex[ptr];
                } else {
                    this.nextIndex[prev] = this.nextIndex[ptr];
                }
                if (removeFromSystem) {
                    variable.removeFromRow(this.linearSystem);
                }
                variable.usageCount--;
                this.size--;
                // An id of -1 lets the slot search in addVariable and addValue reuse this slot.
                this.variables[ptr] = -1;
                if (this.isFull) {
                    // Once the arrays are full, tail points at this freed slot so the next add
                    // tries it first.
                    this.tail = ptr;
                }
                // The coefficient is still in the slot; only its id was cleared.
                return this.constants[ptr];
            }
            prev = ptr;
            ptr = this.nextIndex[ptr];
            total++;
        }
        return 0f;
    }

    @Override
    public final Variable getVariableByIndex(int index) {
        // Returns the Variable at list position index through the pool, or null when index is not
        // in 0..size-1.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (total == index) {
                return ((Variable[]) this.pool.indexedVariables)[this.variables[ptr]];
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        return null;
    }

    @Override
    public final void addValue(Variable variable, float value, boolean removeFromSystem) {
        // Adds to the coefficient rather than replacing it; amounts strictly between -0.001 and
        // 0.001 are ignored altogether.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.constants[this.head] = value;
            this.variables[this.head] = variable.id;
            this.nextIndex[this.head] = -1;
            variable.usageCount++;
            variable.addToRow(this.linearSystem);
            this.size++;
            if (!this.isFull) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.isFull = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        int ptr = this.head;
        int prev = -1;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            if (this.variables[ptr] == variable.id) {
                this.constants[ptr] += value;
                // Example: 0.5 plus -0.4995 leaves about 0.0005, which is inside the band, is
                // snapped to 0 and unlinks the entry.
                if (this.constants[ptr] > -0.001f && this.constants[ptr] < 0.001f) {
                    this.constants[ptr] = 0;
                }
                // A zero sum unlinks the entry and lowers size and usageCount; removeFromSystem
                // decides whether the Variable forgets this row.
                if (this.constants[ptr] == 0f) {
                    if (ptr == this.head) {
                        this.head = this.nextIndex[ptr];
                    } else {
                        this.nextIndex[prev] = this.nextIndex[ptr];
                    }
                    if (removeFromSystem) {
                        variable.removeFromRow(this.linearSystem);
                    }
                    if (this.isFull) {
                        this.tail = ptr;
                    }
                    variable.usageCount--;
                    this.size--;
                }
                return;
            }
            if (this.variables[ptr] < variable.id) {
                prev = ptr;
            }
            ptr = this.nextIndex[ptr];
            total++;
        }
        // Once the arrays were filled, reuse the last freed slot if it is still empty.
        ptr = this.tail + 1;
        if (this.isFull) {
            ptr = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }
        int current = ptr;
        if (ptr >= this.variables.length && this.size < this.variables.length) {
            ptr = 0;
            while (ptr < this.variables.length) {
                if (this.variables[ptr] == -1) {
                    current = ptr;
                    break;
                }
                ptr++;
            }
        }
        // Same doubling as in addVariable, with the new entry at the old length.
        if (current >= this.variables.length) {
            current = this.variables.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = current - 1;
            this.constants = Arrays.copyOf(this.constants, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }
        this.variables[current] = variable.id;
        this.constants[current] = value;
        if (prev != -1) {
            this.nextIndex[current] = this.nextIndex[prev];
            this.nextIndex[prev] = current;
        } else {
            this.nextIndex[current] = this.head;
            this.head = current;
        }
        variable.usageCount++;
        variable.addToRow(this.linearSystem);
        this.size++;
        if (!this.isFull) {
            this.tail++;
        }
        // Unlike addVariable, only tail reaching the end marks the arrays full here.
        if (this.tail >= this.variables.length) {
            this.isFull = true;
            this.tail = this.variables.length - 1;
        }
    }

    @Override
    public final void divideAll(float v) {
        // Divides every coefficient in place; by float rules a v of 0 gives infinities or NaN.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            this.constants[ptr] /= v;
            ptr = this.nextIndex[ptr];
            total++;
        }
    }

    @Override
    public final String toString() {
        // Lists entries in id order as " -> coefficient : variable".
        String s = "";
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            s = Strings.concat(s, " -> ") + this.constants[ptr] + " : "
                    + ((Variable[]) this.pool.indexedVariables)[this.variables[ptr]];
            ptr = this.nextIndex[ptr];
            total++;
        }
        return s;
    }

    @Override
    public final void negateAll() {
        // Flips the sign of every coefficient in place.
        int ptr = this.head;
        int total = 0;
        while (ptr != -1 && total < this.size) {
            this.constants[ptr] = this.constants[ptr] * (-1f);
            ptr = this.nextIndex[ptr];
            total++;
        }
    }
}
