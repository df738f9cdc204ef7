// Stand-in for kotlin's SynchronizedLazyImpl under its R8 name (the real class is not public): hands on to the
// real lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer). j_2 and o_2 hand on the same way with their modes.
package t9;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class k_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    protected k_2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
