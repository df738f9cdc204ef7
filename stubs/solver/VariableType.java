// Stand-in for androidx.constraintlayout.core.SolverVariable.Type.
package solver;

public enum VariableType {
    UNRESTRICTED,
    CONSTANT,
    SLACK,
    ERROR,
    UNKNOWN
}
