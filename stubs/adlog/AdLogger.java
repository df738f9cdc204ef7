// Stand-in for the ad SDK's internal logger: warnings go to the Android log under the SDK's tag.
package adlog;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
