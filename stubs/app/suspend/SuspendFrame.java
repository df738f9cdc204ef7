// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the frames (app.flow,
// app.core) extend it: resume(result) is invokeSuspend; completion is the caller's continuation.
package app.suspend;

import app.callback.CompletionCallback;

public abstract class SuspendFrame implements CompletionCallback {
    public final CompletionCallback completion;

    public SuspendFrame(CompletionCallback completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object result);
}
