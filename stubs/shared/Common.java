// Stand-in for an R8-merged static facade: isEqual is kotlin.jvm.internal.Intrinsics.areEqual,
// readInt/writeInt are the app's int preference getter and setter (AppUtils).
package shared;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Common {
    private Common() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int readInt(int defValue, String key) {
        return AppUtils.getIntPref(defValue, key);
    }

    public static void writeInt(int value, String key) {
        AppUtils.putIntPref(value, key);
    }
}
