// Stand-in for kotlin.coroutines.CoroutineContext as the decompiled code names it: getElement(key)
// is get(key).
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
    Object getElement(Object key);
}
