// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot.
package app.flowsupport;

public abstract class SlotBase {
}
