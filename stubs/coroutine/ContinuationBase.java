// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the decompiled frames in app.core
// extend it: resume(result) is invokeSuspend; completion is the caller's continuation.
package coroutine;

import continuation.Completion;

public abstract class ContinuationBase implements Completion {
    public final Completion completion;

    public ContinuationBase(Completion completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object result);
}
