// Stand-in for the ad library's bundle helper: bundlesEqual compares two bundles key by key,
// nested bundles recursively (Bundle has no equals of its own).
package util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
