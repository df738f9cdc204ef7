// Stand-in for the tasks library's TaskCompletionSource as the crash-reporting SDK uses it: a
// one-shot signal that completes with a result once.
package tasks;

public final class CompletionSignal {
    private boolean complete;
    private Object result;

    public synchronized boolean complete(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
