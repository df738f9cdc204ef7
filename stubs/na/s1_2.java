// Stand-in for kotlinx.coroutines.UndispatchedCoroutine under its R8 name (the real class is
// internal): W(context, oldValue) is saveThreadContext, clearContext() is clearThreadContext().
// Nothing subclasses it.
package na;

import kotlin.coroutines.CoroutineContext;

public abstract class s1_2<T> implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public abstract void W(CoroutineContext context, Object oldValue);

    public abstract boolean clearContext();
}
