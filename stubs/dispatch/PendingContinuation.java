// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: the wrapped continuation, its
// dispatcher and the state handed over for a dispatched resume.
package dispatch;

import continuations.Resumable;

import java.util.concurrent.CancellationException;

public abstract class PendingContinuation<T> implements Resumable<T>, Runnable {
    public Resumable<T> continuation;
    public Object countOrElement;
    public TaskDispatcher dispatcher;
    public Object state;
    public int resumeMode;

    public abstract void cancelResult(Object state, CancellationException cause);

    public abstract void handleFatal(Throwable exception, Throwable finallyException);
}
