// Stand-in for androidx.constraintlayout.core.SolverVariable: id, use count, defining row, solved
// value and type, and the rows that reference it.
package solver;

import java.util.ArrayList;

public class Variable {
    public int id = -1;
    public int usageCount;
    public int definitionId = -1;
    public boolean resolved;
    public float value;
    public VariableType type;
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public final void addToRow(SolverRow row) {
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }

    public final void removeFromRow(SolverRow row) {
        this.rows.remove(row);
    }

    @Override
    public String toString() {
        return "" + this.id;
    }
}
