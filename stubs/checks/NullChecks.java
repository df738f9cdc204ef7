// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name: checkParameter is
// checkNotNullParameter, checkValue checkNotNullExpressionValue, throwUninitialized
// throwUninitializedPropertyAccessException.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
