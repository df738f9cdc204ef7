// Stand-in for kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode) as StateFlowSlot
// uses it: getResult() is the completed value, or the suspended marker while none is set.
package app.async;

import app.coroutines.CoroutineState;

public class PendingResult {
    public final int resumeMode;
    public final Object delegate;
    private Object state = CoroutineState.COROUTINE_SUSPENDED;

    public PendingResult(int resumeMode, Object delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /**
     * Empty; kotlinx's links to the parent job.
     */
    public void initCancellability() {
    }

    public void complete(Object value) {
        this.state = value;
    }

    public Object getResult() {
        return this.state;
    }
}
