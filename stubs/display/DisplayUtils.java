// Stand-in for the ad SDK's internal display helper that converts pixels to density-independent
// pixels.
package display;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
