// Stand-in for androidx.constraintlayout.core.Cache: the solver variables indexed by id.
package app.storage;

import solver.Variable;

public class VariableCache {
    public Variable[] indexedVariables = new Variable[32];
}
