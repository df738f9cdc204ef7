// Stand-in for Guava's ListenableFuture as shaded into the ad library (Guava is not on the class
// path): a Future.
package futures;

import java.util.concurrent.Future;

public interface CallbackFuture<V> extends Future<V> {
}
