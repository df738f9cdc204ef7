// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture as AtomicHelper names it (the
// real class needs Guava's ListenableFuture, which is not on the class path).
package futures;

public abstract class SettableTask {
}
