// Stand-in for kotlin.coroutines.Continuation as the code calls it: resume(value) and
// getContext() as plain methods.
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface Resumable<T> {
    void resume(Object result);

    CoroutineContext getContext();
}
