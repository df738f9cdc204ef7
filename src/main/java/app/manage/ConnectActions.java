/*
 * Wraps a ConnectActivity and a fixed action number in a no-argument Kotlin function. invoke runs
 * perform and returns Unit in every branch. perform then calls the activity method picked by the
 * number, so each instance always does the same one thing.
 */
package app.manage;

import android.content.Intent;
import android.provider.Settings;

import com.mivelor.roku.ui.activity.ConnectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connect screen action chosen by number. 0 and 1 both check Wi-Fi, 2 starts scanning, 3 opens the
 * Wi-Fi settings, and any other value starts the scanner.
 */
public final class ConnectActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConnectActivity activity;
    public final int action;

    public ConnectActions(ConnectActivity activity, int action) {
        // super(0) gives the Kotlin lambda base an arity of zero, matching Function0.
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        ConnectActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.checkWifi();
                return;
            case 1:
                activity.checkWifi();
                return;
            case 2:
                activity.startScanning();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The settings screen is opened for a result, and the activity gets it back under
                // request code 9527.
                activity.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 9527);
                return;
            default:
                // The default branch reads the activity's scanner field directly and starts a scan
                // without the Wi-Fi check done by 0 and 1.
                activity.scanner.startScan();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        // Every case calls perform, so the result depends only on the action number and is always
        // Unit.
        switch (action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
