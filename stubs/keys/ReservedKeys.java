// Stand-in for the Firebase analytics connector's set of origins that may not register listeners
// (internal zzc); no origin is blocked here.
package keys;

import java.util.Collections;
import java.util.Set;

public final class ReservedKeys {
    public static final Set<String> values = Collections.emptySet();

    private ReservedKeys() {
    }
}
