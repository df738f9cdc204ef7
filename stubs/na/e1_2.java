// Stand-in for kotlinx.coroutines.JobSupport under its R8 name: b is the updater of its parent
// handle, n(cause) cancelInternal, q() cancellationExceptionMessage, G(...) invokeOnCompletion.
// Nothing subclasses it.
package na;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class e1_2 implements kotlinx.coroutines.Job {
    public static final AtomicReferenceFieldUpdater<e1_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(e1_2.class, Object.class, "parentHandle");

    public volatile Object parentHandle;

    public abstract void n(Throwable cause);

    public abstract String q();

    public abstract kotlinx.coroutines.DisposableHandle G(boolean onCancelling, boolean invokeImmediately, z0_2 handler);
}
