// Stand-in for the app's preference reader under a renamed name: getBoolean is AppUtils'
// getBooleanPref on the one preferences store that RemoteApp opens.
package util;

import app.util.AppUtils;

public final class Preferences {
    private Preferences() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return AppUtils.getBooleanPref(key, defValue);
    }
}
