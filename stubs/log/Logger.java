// Stand-in for the ad library's client log: log(message, error) writes a warning.
package log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
