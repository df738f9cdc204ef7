package operations;

import continuation.Completion;

/**
 * Suspending operations whose frames are app.core.StateMachineOne..Four: each takes its arguments
 * and the caller's continuation, and returns the result or the suspended marker.
 */
public interface OperationRunner {
    Object fetch(Object owner, Object tag, Object flow, Completion completion);

    Object refresh(Object owner, Object tag, Object flow, Completion completion);

    Object load(Object owner, Object tag, Object flow, Completion completion);

    Object sync(Object owner, Object tag, Completion completion);
}
