/*
 * Holds the state SharedSource.invoke keeps across a suspension: its flow, collector, slot, lock,
 * first value and resume label. resume stores the result, sets the label's sign bit and calls the
 * owner again with a null emitter and this frame.
 */
package app.flow;

import kotlinx.coroutines.Job;

import app.callback.CompletionCallback;

import app.suspend.SuspendFrame;

public final class AwaitContinuation extends SuspendFrame {
    public SharedSource flow;

    public FlowEmitter collector;
    public AwaitSlot slot;
    public Object result;
    public int label;
    public Job lock;
    public Object firstValue;
    public final SharedSource owner;

    public AwaitContinuation(SharedSource owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
