// Stand-in for ExoPlayer's Log.w(tag, message + value) as shaded into the ads SDK.
package helpers;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void warnValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
