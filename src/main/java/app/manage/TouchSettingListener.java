/*
 * Saves a switch's checked state as a boolean preference each time it changes. Kind 0 writes
 * "user_touch_tone", and any other kind writes "user_touch_vibrate".
 */
package app.manage;

import android.widget.CompoundButton;

import app.util.AppUtils;

public final class TouchSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public TouchSettingListener(int kind) {
        this.kind = kind;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // The new state is written as soon as it changes, so the preference always matches
                // the switch's last position.
                AppUtils.putBooleanPref("user_touch_tone", isChecked);
                break;
            default:
                AppUtils.putBooleanPref("user_touch_vibrate", isChecked);
                break;
        }
    }
}
