// Stand-in for kotlinx.coroutines.JobImpl(parent).
package concurrency;

public class PlainJob {
    public final Object parent;

    public PlainJob(Object parent) {
        this.parent = parent;
    }
}
