// Stand-in for kotlinx.coroutines.flow.StateFlowImpl as a flow its collectors invoke.
package app.flow;

public abstract class SharedSource implements FlowInvoker {
}
