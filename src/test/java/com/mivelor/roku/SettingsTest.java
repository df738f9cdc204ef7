package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivelor.roku.ui.activity.AboutActivity;
import com.mivelor.roku.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.feedback.RokuKey;
import app.feedback.RokuTarget;
import app.util.AppUtils;

/** The settings screen's touch switches, stored and obeyed by the keys; the about screen. */
@Config(shadows = ControlTest.ToneRecorder.class)
public class SettingsTest extends ScreenTest {
    @Test
    public void touchSwitchesAreStored() {
        SettingActivity settings = start(SettingActivity.class, null);
        // Out of the box, the tone is off and vibration is on.
        assertFalse(toneSwitch(settings).isChecked());
        assertTrue(vibrateSwitch(settings).isChecked());

        // Clicking the whole row toggles the same as clicking its switch.
        settings.findViewById(R.id.setting_touch_tone).performClick();
        vibrateSwitch(settings).performClick();
        assertTrue(toneSwitch(settings).isChecked());
        // The switches write straight to the preferences under these keys.
        assertTrue(AppUtils.getBooleanPref("user_touch_tone", false));
        assertFalse(AppUtils.getBooleanPref("user_touch_vibrate", true));

        // A new screen reads the stored values back.
        SettingActivity again = start(SettingActivity.class, null);
        assertTrue(toneSwitch(again).isChecked());
        assertFalse(vibrateSwitch(again).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.setting_feedback).getVisibility());
    }

    @Test
    public void aboutFromSettingsShowsTheVersionAndOpensThePrivacyPolicy() {
        SettingActivity settings = start(SettingActivity.class, null);
        settings.findViewById(R.id.setting_about_us).performClick();
        AboutActivity about = follow(settings, AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        about.findViewById(R.id.about_privacy).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().contains("privacy.policy.html"));
    }

    @Test
    public void keyFeedbackFollowsTheTouchSettings() throws Exception {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        RokuTarget target = new RokuTarget(device.location(), "", "X00400000001", "", "", "", "", "TV", "true", "false");

        // Out of the box: vibrate, no tone.
        target.sendKeyPress(RokuKey.HOME);
        // Vibration starts on the press itself, before the request reaches the device.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(0, ControlTest.ToneRecorder.played.size());
        await(() -> device.requests().contains("POST /keypress/Home"));

        SettingActivity settings = start(SettingActivity.class, null);
        settings.findViewById(R.id.setting_touch_tone).performClick();
        settings.findViewById(R.id.setting_touch_vibrate).performClick();
        // Moving the clock 1 s ends the HOME press's vibration, so the later check sees only the
        // BACK press.
        idleFor(1000);
        assertFalse(shadowOf(vibrator).isVibrating());

        ControlTest.afterThrottle();
        target.sendKeyPress(RokuKey.BACK);
        assertFalse(shadowOf(vibrator).isVibrating());
        // With the tone on, exactly one key click is played for the one press.
        assertEquals(Arrays.asList(AudioManager.FX_KEY_CLICK), ControlTest.ToneRecorder.played);
        await(() -> device.requests().contains("POST /keypress/Back"));
    }

    @Before
    public void noClicksYet() {
        // ToneRecorder.played is static and shared with ControlTest, so earlier clicks would count
        // otherwise.
        ControlTest.ToneRecorder.played.clear();
    }

    private static CompoundButton toneSwitch(SettingActivity settings) {
        return settings.findViewById(R.id.setting_touch_tone_switch);
    }

    private static CompoundButton vibrateSwitch(SettingActivity settings) {
        return settings.findViewById(R.id.setting_touch_vibrate_switch);
    }
}
