// Stand-in for androidx.constraintlayout.core.ArrayRow.ArrayRowVariables: the terms of a solver
// row (variable -> coefficient).
package solver;

public interface RowInterface {
    float getVariableAt(int index);

    boolean containsVariable(Variable variable);

    float getVariableValue(Variable variable);

    void clear();

    void addVariable(Variable variable, float value);

    float pivot(SolverRow definition, boolean removeFromDefinition);

    int getSize();

    float removeVariable(Variable variable, boolean removeFromSystem);

    Variable getVariableByIndex(int index);

    void addValue(Variable variable, float value, boolean removeFromSystem);

    void divideAll(float value);

    void negateAll();
}
