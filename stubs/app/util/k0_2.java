// Stand-in for an R8-merged static facade: kotlin.jvm.internal.Intrinsics (c, N, j, k, h, H),
// kotlin's ExceptionsKt.addSuppressed (b), and the app's preference setter (C). Each call hands on
// to the real Kotlin runtime or to AppUtils' preferences store.
package app.util;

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

    public static void H(String classNameToDrop, Throwable throwable) {
        Intrinsics.sanitizeStackTrace(throwable, classNameToDrop);
    }

    public static void b(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static void C(String key, String value) {
        AppUtils.putStringPref(key, value);
    }
}
