// Stand-in for kotlin.jvm.functions.Function2 (distinctUntilChanged's areEquivalent) under a
// renamed name.
package app.task;

import app.functions.BinaryFunction;

public interface TaskFunction extends BinaryFunction {
}
