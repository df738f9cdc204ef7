// Stand-in for kotlin's SafePublicationLazyImpl under its R8 name (the real class is not public): hands on to the
// real lazy(LazyThreadSafetyMode.PUBLICATION, initializer).
package t9;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class j_2<T> extends k_2<T> {
    public j_2(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
