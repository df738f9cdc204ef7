// Stand-in for kotlinx.coroutines.CoroutineDispatcher as DispatchedContinuation uses it:
// needsDispatch is isDispatchNeeded(context).
package dispatch;

import continuations.ExecutionContext;

public interface TaskDispatcher {
    boolean needsDispatch();

    void dispatch(ExecutionContext context, Runnable block);
}
