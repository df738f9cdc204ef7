package app.core;

import app.ui.Navigator;
import app.callback.CompletionCallback;
import app.suspend.SuspendFrame;
import operations.OperationRunner;
import source.DataSource;

/**
 * Continuation for OperationRunner.refresh; resume stores the value in result and calls refresh
 * again with this object.
 */
public final class RefreshFrame extends SuspendFrame {
    public DataSource flow;
    public Navigator owner;
    public OperationRunner callback;
    public String tag;
    public Object result;
    public final OperationRunner function;
    /**
     * The low bits hold the resume point; the sign bit flags a resumed call.
     */
    public int label;

    public RefreshFrame(OperationRunner function, CompletionCallback completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object resume(Object obj) {
        // Stored first, so the value is in place before refresh is entered again.
        this.result = obj;
        // Mark the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // Whatever refresh returns goes straight back to the caller of resume.
        return this.function.refresh(null, null, null, this);
    }
}
