// Stand-in for androidx.lifecycle.ReportFragment.injectIfNeededIn under a renamed name; hands on
// to the real one.
package hooks;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void install(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
