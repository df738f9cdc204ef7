package operations;

import app.callback.CompletionCallback;

/**
 * Suspending operations whose frames are app.core.FetchFrame, RefreshFrame, LoadFrame and
 * SyncFrame: each takes its arguments and the caller's continuation, and returns the result or the
 * suspended marker.
 */
public interface OperationRunner {
    /**
     * Returns Object because the value is either the result or the suspended marker.
     */
    Object fetch(Object owner, Object tag, Object flow, CompletionCallback completion);

    Object refresh(Object owner, Object tag, Object flow, CompletionCallback completion);

    Object load(Object owner, Object tag, Object flow, CompletionCallback completion);

    /**
     * Unlike the other three, sync takes no flow argument.
     */
    Object sync(Object owner, Object tag, CompletionCallback completion);
}
