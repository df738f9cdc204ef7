package app.core;

import app.ui.Navigator;
import app.callback.CompletionCallback;
import app.suspend.SuspendFrame;
import operations.OperationRunner;

/**
 * Continuation for OperationRunner.sync; resume stores the value in input and calls sync again.
 */
public final class SyncFrame extends SuspendFrame {
    public Navigator owner;
    public OperationRunner callback;
    public String tag;
    public Object input;
    public final OperationRunner function;
    /**
     * Setting the sign bit with OR keeps the resume point in the low bits unchanged.
     */
    public int label;

    public SyncFrame(OperationRunner function, CompletionCallback completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object resume(Object obj) {
        // Stored before sync is entered again, so the resumed value is already in place.
        this.input = obj;
        // Mark the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        return this.function.sync(null, null, this);
    }
}
