/*
 * Suspend frame for TaskRunner.run that keeps the FlowHandle and the resume label across a
 * suspension. resume stores the incoming result in value, sets the label's sign bit and calls run
 * again with a null first argument and this frame.
 */
package app.flow;

import app.callback.CompletionCallback;

import app.flowsupport.FlowHandle;

import app.suspend.SuspendFrame;

import app.task.TaskRunner;

public final class OwnedFlowContinuation extends SuspendFrame {
    public Object value;
    public int label;
    public FlowHandle flow;
    public final TaskRunner owner;

    public OwnedFlowContinuation(TaskRunner owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
