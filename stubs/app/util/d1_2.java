// Stand-in for an R8-merged static facade of the Kotlin library: A is kotlin.math roundToInt,
// t is kotlin.coroutines.intrinsics intercepted. Each hands on to the real library.
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.math.MathKt;

public final class d1_2 {
    private d1_2() {
    }

    public static int A(double value) {
        return MathKt.roundToInt(value);
    }

    public static Continuation<Object> t(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
