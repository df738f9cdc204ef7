// Stand-in for an R8-merged static facade of the Kotlin runtime under a renamed name: roundToInt
// is kotlin.math.MathKt.roundToInt, intercepted kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted,
// createFailure kotlin.ResultKt.createFailure and createEnumEntries
// kotlin.enums.EnumEntriesKt.enumEntries. Each hands on to the real library.
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.math.MathKt;

import results.FailedResult;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object createFailure(Throwable exception) {
        // Gives a FailedResult, not Kotlin's internal Result.Failure as createFailure does.
        return new FailedResult(exception);
    }

    public static <E extends Enum<E>> EnumEntries<E> createEnumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
