// Stand-in for androidx.constraintlayout.core.LinearSystem: createVariable(strength) is
// createErrorVariable, emptyRowFound is hasSimpleDefinition's flag.
package solver;

public abstract class LinearSystem {
    public boolean emptyRowFound;

    public abstract Variable createVariable(int strength);
}
