// Stand-in for kotlin's UnsafeLazyImpl under its R8 name (the real class is not public): hands on to the
// real lazy(LazyThreadSafetyMode.NONE, initializer).
package t9;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class o_2<T> implements d_2<T> {
    private final kotlin.Lazy<T> lazy;

    public o_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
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
