// Stand-in for kotlinx.coroutines.Job.Key; JOB hands on to the real key.
package jobs;

public final class Keys {
    public static final Object JOB = kotlinx.coroutines.Job.Key;

    private Keys() {
    }
}
