// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException: a CancellationException that
// carries the collector that stopped the flow.
package app.flowsupport;

import java.util.concurrent.CancellationException;

public class FlowAbortedException extends CancellationException {
    public final Object owner;

    public FlowAbortedException(Object owner) {
        // Keeps its stack trace; kotlinx's drops it outside debug mode.
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
