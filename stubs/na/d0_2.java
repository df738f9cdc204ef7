// Stand-in for kotlinx.coroutines.DispatchedCoroutine under its R8 name (the real class is
// internal): a coroutine stack frame. Nothing subclasses it.
package na;

public abstract class d0_2<T> implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {
}
