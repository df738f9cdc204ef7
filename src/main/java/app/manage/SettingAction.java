/*
 * Handles row taps on the settings screen. Codes 0 and 1 toggle the touch-tone and touch-vibrate
 * switches, and any other code opens the about screen. invoke runs perform and returns Unit, so
 * each instance serves as a click handler that takes no arguments.
 */
package app.manage;

import com.mivelor.roku.ui.activity.AboutActivity;
import com.mivelor.roku.ui.activity.SettingActivity;

import binding.SettingsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.Navigator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingAction extends Lambda implements Function0 {
    public final int action;
    public final SettingActivity activity;

    public SettingAction(SettingActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        SettingActivity activity = this.activity;
        switch (action) {
            case 0:
                SettingsBinding settingsBinding = activity.binding;
                // The binding must be set before a row is tapped; if it is still null, an
                // UninitializedPropertyAccessException naming "binding" is thrown, and the
                // following throw is never reached.
                if (settingsBinding != null) {
                    settingsBinding.touchToneSwitch.toggle();
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                // Same precondition as code 0, but here it toggles the vibrate switch instead of
                // the tone switch.
                SettingsBinding settingsBinding2 = activity.binding;
                if (settingsBinding2 != null) {
                    settingsBinding2.touchVibrateSwitch.toggle();
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                Navigator.startActivityIfAbsent(activity, AboutActivity.class);
                break;
        }
    }

    @Override // Function0
    public final Object invoke() {
        int current = this.action;
        switch (current) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
