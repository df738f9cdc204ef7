// Stand-in for the Callable<String> that play-services-basement's GoogleCertificates hands to its
// deferred result (zzw).
package app.result;

import java.util.concurrent.Callable;

public interface StringCallable extends Callable<String> {
}
