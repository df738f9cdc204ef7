// Stand-in for kotlinx.coroutines.CompletedExceptionally; extends the real one (cause is its field).
package concurrency;

public class FailedState extends kotlinx.coroutines.CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
