// Stand-in for WorkManager's task executor under a renamed name; only an unreached library branch of
// androidx.activity.d_2 uses it.
package executors;

public interface TaskRunner {
    void submit(Runnable task);
}
