// Stand-in for the Play services tasks library's task implementation under its R8 name:
// e() isComplete, c() getException, d isCanceled, d() getResult, b the listener queue (k adds),
// l() flushes it. Nothing subclasses it.
package i6;

public abstract class o_2<T> {
    public boolean d;
    public final Listeners b = new Listeners();

    public abstract boolean e();

    public abstract Exception c();

    public abstract T d();

    public abstract void l();

    /** The task's listener queue (its R8 name is not used by the sources). */
    public static final class Listeners {
        /**
         * Drops the listener here; the library's queue keeps it for the next flush.
         */
        public void k(m_2 listener) {
        }
    }
}
