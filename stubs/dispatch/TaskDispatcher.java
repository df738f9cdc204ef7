// Stand-in for kotlinx.coroutines.CoroutineDispatcher as DispatchedContinuation uses it:
// needsDispatch is isDispatchNeeded(context).
package dispatch;

import kotlin.coroutines.CoroutineContext;

public interface TaskDispatcher {
    boolean needsDispatch();

    void dispatch(CoroutineContext context, Runnable block);
}
