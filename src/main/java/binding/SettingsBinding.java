package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the settings screen (activity_setting): the about and feedback rows, and the touch tone
 * and touch vibrate rows with their switches.
 */
public final class SettingsBinding {
    public final LinearLayoutCompat root;
    public final ConstraintLayout aboutUs;
    public final ConstraintLayout feedback;
    public final ConstraintLayout touchTone;
    public final SwitchCompat touchToneSwitch;
    public final ConstraintLayout touchVibrate;
    public final SwitchCompat touchVibrateSwitch;

    /**
     * Stores the views exactly as given, without lookup or null check; the caller must pass views
     * already found in activity_setting.
     */
    public SettingsBinding(LinearLayoutCompat root, ConstraintLayout aboutUs, ConstraintLayout feedback,
            ConstraintLayout touchTone, SwitchCompat touchToneSwitch, ConstraintLayout touchVibrate,
            SwitchCompat touchVibrateSwitch) {
        this.root = root;
        this.aboutUs = aboutUs;
        this.feedback = feedback;
        this.touchTone = touchTone;
        this.touchToneSwitch = touchToneSwitch;
        this.touchVibrate = touchVibrate;
        this.touchVibrateSwitch = touchVibrateSwitch;
    }
}
