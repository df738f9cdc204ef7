// Stand-in for the ad library's client log: error(message) writes an error line.
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
