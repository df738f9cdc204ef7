// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its R8 name (the real class is
// internal): u() is initCancellability, t() getResult. Nothing resumes it, so the result stays
// COROUTINE_SUSPENDED.
package na;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class g_2 {
    public final int a;
    public final Continuation<?> b;

    public g_2(int resumeMode, Continuation<?> delegate) {
        this.a = resumeMode;
        this.b = delegate;
    }

    /**
     * Empty here, while the real initCancellability installs a handle on the parent job.
     */
    public void u() {
    }

    public Object t() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
