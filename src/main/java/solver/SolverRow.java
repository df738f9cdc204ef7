/*
 * One row of a linear system: an optional subject variable, a constant and coefficients held in an
 * ArrayLinkedRow. The builder methods add coefficient patterns for greater-than and lower-than
 * constraints and for slack pairs. pickPivotCandidate chooses a slack or error variable to pivot
 * on, and updateFromSystem makes a chosen variable the row's subject. removeVariable folds in a
 * resolved value and updateFromRow substitutes another row; each of them sets isChanged and the
 * system's emptyRowFound when the coefficients run out.
 */
package solver;

import app.ads.Strings;

import app.storage.VariableCache;

import java.util.ArrayList;

public class SolverRow {
    /**
     * Set when this row's coefficients become empty.
     */
    public boolean isChanged;
    public RowInterface variables2;
    /**
     * The variable this row defines; null while it defines none.
     */
    public Variable variable;
    public final ArrayList variables;

    public float constant;
    public SolverRow(VariableCache cache) {
        this.variable = null;
        this.constant = 0f;
        this.variables = new ArrayList();
        this.isChanged = false;
        // The coefficient list gets this row as its owner, so each Variable added to it is also
        // linked to this row.
        this.variables2 = new ArrayLinkedRow(this, cache);
    }

    public final void addSlackPair(LinearSystem system, int strength) {
        // Adds two variables from createVariable(strength) with coefficients +1 and -1.
        this.variables2.addVariable(system.createVariable(strength), 1f);
        this.variables2.addVariable(system.createVariable(strength), -1f);
    }

    public final void createRowGreaterThan(Variable solverVariable, Variable solverVariable2, Variable solverVariable3, int slackRounding) {
        // Builds -a + b + c with the constant set to |slackRounding|; a negative slackRounding
        // flips every sign. Example: slackRounding -4 gives constant 4 and a - b - c. A
        // slackRounding of 0 leaves the constant unchanged.
        boolean negated = false;
        if (slackRounding != 0) {
            int amount = slackRounding;
            if (amount < 0) {
                amount = -1 * amount;
                negated = true;
            }
            this.constant = amount;
        }
        if (!negated) {
            this.variables2.addVariable(solverVariable, -1f);
            this.variables2.addVariable(solverVariable2, 1f);
            this.variables2.addVariable(solverVariable3, 1f);
            return;
        }
        this.variables2.addVariable(solverVariable, 1f);
        this.variables2.addVariable(solverVariable2, -1f);
        this.variables2.addVariable(solverVariable3, -1f);
    }

    public final void createRowLowerThan(Variable solverVariable, Variable solverVariable2, Variable solverVariable3, int slackRounding) {
        // Builds -a + b - c with the constant set to |slackRounding|; a negative slackRounding
        // gives a - b + c. Example: slackRounding 3 gives constant 3 and -a + b - c.
        boolean negated = false;
        if (slackRounding != 0) {
            int amount = slackRounding;
            if (amount < 0) {
                amount = -1 * amount;
                negated = true;
            }
            this.constant = amount;
        }
        if (!negated) {
            this.variables2.addVariable(solverVariable, -1f);
            this.variables2.addVariable(solverVariable2, 1f);
            this.variables2.addVariable(solverVariable3, -1f);
            return;
        }
        this.variables2.addVariable(solverVariable, 1f);
        this.variables2.addVariable(solverVariable2, -1f);
        this.variables2.addVariable(solverVariable3, 1f);
    }

    public Variable pickPivot(boolean[] excluded) {
        // Same search with no variable skipped.
        return this.pickPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        // Empty only when there is no subject, the constant is 0 and there are no coefficients.
        return this.variable == null && this.constant == 0f && this.variables2.getSize() == 0;
    }

    // Picks the slack or error variable with the most negative coefficient.
    public final Variable pickPivotCandidate(boolean[] excluded, Variable skip) {
        int count = this.variables2.getSize();
        Variable candidate = null;
        float lowest = 0f;
        for (int i = 0; i < count; ++i) {
            float amount = this.variables2.getVariableAt(i);
            // Only negative coefficients qualify; lowest starts at 0, so the first qualifying
            // entry always wins at first. Example: a slack at -2 and an error at -5 pick the
            // error.
            if (amount >= 0f) continue;
            Variable current = this.variables2.getVariableByIndex(i);
            // excluded is indexed by variable id, so when given it must cover every id in the row.
            if (excluded != null && excluded[current.id] || current == skip) continue;
            VariableType type = current.type;
            if (type != VariableType.SLACK && type != VariableType.ERROR || amount >= lowest) continue;
            candidate = current;
            lowest = amount;
        }
        return candidate;
    }

    public final void updateFromSystem(Variable newVariable) {
        // The old subject goes back into the coefficients with -1 and loses its definitionId.
        if (this.variable != null) {
            this.variables2.addVariable(this.variable, -1f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // factor is minus newVariable's old coefficient; the row is divided by it so that
        // newVariable becomes the subject. Example: a coefficient of 2 gives factor -2, so a
        // constant of 6 becomes -3 and every other coefficient is halved with its sign flipped. A
        // coefficient of -1 gives factor 1 and needs no division.
        float factor = this.variables2.removeVariable(newVariable, true) * -1f;
        this.variable = newVariable;
        if (factor == 1f) {
            return;
        }
        this.constant /= factor;
        this.variables2.divideAll(factor);
    }

    public final void removeVariable(LinearSystem system, Variable target, boolean removeFromRow) {
        // Only a resolved target is folded in: its coefficient times its value moves into the
        // constant. Example: coefficient 3 and value 10 add 30.
        if (target != null && target.resolved) {
            float amount = this.variables2.getVariableValue(target);
            this.constant += amount * target.value;
            this.variables2.removeVariable(target, removeFromRow);
            if (removeFromRow) {
                target.removeFromRow(this);
            }
            // No coefficients left: the row is flagged, and so is the system.
            if (this.variables2.getSize() == 0) {
                this.isChanged = true;
                system.emptyRowFound = true;
            }
        }
    }

    public void updateFromRow(LinearSystem system,
         SolverRow row,
         boolean removeFromDefinition) {
        // pivot replaces row.variable with row's coefficients scaled by amount, this row's old
        // coefficient for it; the constant gains row.constant times amount. Example: amount 2 and
        // row.constant 5 add 10.
        float amount = this.variables2.pivot(row, removeFromDefinition);
        this.constant += row.constant * amount;
        if (removeFromDefinition) {
            row.variable.removeFromRow(this);
        }
        // Only a row that defines a variable is flagged when it runs out of coefficients.
        if (this.variable != null && this.variables2.getSize() == 0) {
            this.isChanged = true;
            system.emptyRowFound = true;
        }
    }

    public String toString() {
        // Renders "subject = constant + a x - b y", with 0 for a missing subject and a bare name
        // for a coefficient of 1.
        String string = this.variable == null ? "0" : "" + this.variable;
        string = Strings.concat(string, " = ");
        boolean empty = false;
        // empty stays true until something is written, so the first term takes "- " but no leading
        // "+", and a row with nothing written ends with "0.0".
        if (this.constant != 0f) {
            string = Strings.builder(string).append(this.constant).toString();
        } else {
            empty = true;
        }
        int n = this.variables2.getSize();
        for (int j = 0; j < n; ++j) {
            Variable current = this.variables2.getVariableByIndex(j);
            if (current == null) continue;
            float amount = this.variables2.getVariableAt(j);
            if (amount == 0f) continue;
            String name = current.toString();
            if (empty) {
                if (amount < 0f) {
                    string = Strings.concat(string, "- ");
                    amount = amount * -1f;
                }
            } else if (amount > 0f) {
                string = Strings.concat(string, " + ");
            } else {
                string = Strings.concat(string, " - ");
                amount = amount * -1f;
            }
            string = amount == 1f ? Strings.concat(string, name) : string + amount + " " + name;
            empty = false;
        }
        if (empty) {
            string = Strings.concat(string, "0.0");
        }
        return string;
    }
}
