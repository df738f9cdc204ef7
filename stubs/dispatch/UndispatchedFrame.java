// Stand-in for kotlinx.coroutines.UndispatchedCoroutine: clearContext() is clearThreadContext(),
// true when the caller must restore the thread context itself.
package dispatch;

public abstract class UndispatchedFrame {
    public abstract boolean clearContext();
}
