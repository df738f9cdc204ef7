// Stand-in for a Firebase Installations internal Runnable under a renamed name; only an unreached
// library branch of androidx.activity.MultiActionRunnable uses it.
package jobs;

public final class JobRunnable implements Runnable {
    public JobRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
