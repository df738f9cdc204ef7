// Stand-in for WorkManager's task executor under a renamed name; only an unreached library branch of
// androidx.activity.MultiActionRunnable uses it.
package executors;

public interface TaskRunner {
    void submit(Runnable task);
}
