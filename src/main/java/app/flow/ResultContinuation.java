/*
 * Suspend frame for ScopedEmitter.emit that keeps its flow, value and label across a suspension.
 * resume stores the result, sets the label's sign bit and calls emit again with a null value and
 * this frame.
 */
package app.flow;

import app.callback.CompletionCallback;

import app.suspend.SuspendFrame;

public final class ResultContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public ScopedEmitter flow;
    public Object value;
    public final ScopedEmitter owner;

    public ResultContinuation(ScopedEmitter owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
