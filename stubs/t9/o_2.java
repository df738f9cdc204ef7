// Stand-in for kotlin's UnsafeLazyImpl under its R8 name (the real class is not public): hands on to the
// real lazy(LazyThreadSafetyMode.NONE, initializer).
package t9;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class o_2<T> extends k_2<T> {
    public o_2(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.NONE, initializer);
    }
}
