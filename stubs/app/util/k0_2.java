// Stand-in for an R8-merged static facade: kotlin.jvm.internal.Intrinsics (c, N, j, k, h,
// H = sanitizeStackTrace),
// kotlin's ExceptionsKt.addSuppressed (b), and the app's preference setter (C). Each call hands on
// to the real Kotlin runtime or to AppUtils' preferences store.
package app.util;

import java.util.Arrays;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class k0_2 {
    private k0_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void N(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // Intrinsics.sanitizeStackTrace is package-private: drop the frames up to the named class here.
    public static void H(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
    }

    public static void b(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static void C(String key, String value) {
        AppUtils.putStringPref(key, value);
    }
}
