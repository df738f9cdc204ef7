// Stand-in for a WorkManager internal Runnable under a renamed name; only an unreached library branch
// of androidx.activity.MultiActionRunnable uses it.
package callbacks;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
