// Stand-in for androidx.core ContextCompat's lock under an R8 name; ImeDetectiveEditText reads
// lock and uses nothing of it.
package content;

public final class ContextLock {
    public static final Object lock = new Object();

    private ContextLock() {
    }
}
