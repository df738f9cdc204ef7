// Stand-in for an R8-merged static facade under a renamed name: kotlin.jvm.internal.Intrinsics
// (checkParameterNotNull, checkExpressionNotNull, throwUninitialized) and the app's boolean
// preference setter (putBoolean). Each call hands on to the real Kotlin runtime or to AppUtils'
// preferences store.
package util;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void putBoolean(String key, boolean value) {
        AppUtils.putBooleanPref(key, value);
    }
}
