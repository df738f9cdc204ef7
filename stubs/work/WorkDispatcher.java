// Stand-in for a WorkManager internal class under a renamed name; only an unreached library branch of
// androidx.activity.MultiActionRunnable uses it.
package work;

public final class WorkDispatcher {
    public Object taskExecutor;
}
