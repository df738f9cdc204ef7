/*
 * Pairs an activity with a request code for the scan listener interface, and getType returns that
 * code.
 */
package app.manage;

import app.feedback.ScanListener;
import app.ui.ImmersiveActivity;

public final class ScanCallback implements ScanListener {
    public final int requestCode;
    public final ImmersiveActivity activity;

    public ScanCallback(ImmersiveActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    // The scan-finished task reads the code as type.
    public final int getType() {
        return requestCode;
    }
}
