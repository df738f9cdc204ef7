package app.flow;

import app.util.FlowUtils;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.suspend.SuspendFrame;

/**
 * Frame for FlowUtils.awaitFirst. It keeps the HolderEmitter and its ObjectRef across a
 * suspension.
 */
public final class CollectorContinuation extends SuspendFrame {
    public HolderEmitter collector;

    public ObjectRef state;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitFirst(null, this);
    }

    protected CollectorContinuation() {
        // Built without a completion callback.
        super(null);
    }
}
