/*
 * Builds the settings screen. It binds six views and attaches the title bar. It wires the
 * touch-tone and touch-vibrate rows and switches to stored preferences and listeners, links the
 * about row, and hides the feedback row. Each step re-reads the binding field and throws an
 * uninitialized error if it is null. A missing view ends creation with an exception naming it.
 */
package com.mivelor.roku.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivelor.roku.R;

import app.manage.SettingAction;
import app.manage.TouchSettingListener;

import binding.SettingsBinding;

import app.ui.TitlebarActivity;

import app.util.AppUtils;
import app.util.MiscUtils;

import views.ViewLookup;

public final class SettingActivity extends TitlebarActivity {
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View viewInflated = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // i follows each lookup in order, so the failure at the end names the first view missing;
        // if setting_touch_vibrate is absent, for example, its resource name is reported.
        int i = R.id.setting_about_us;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.setting_about_us, viewInflated);
        if (constraintLayout != null) {
            i = R.id.setting_feedback;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.setting_feedback, viewInflated);
            if (constraintLayout2 != null) {
                i = R.id.setting_touch_tone;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.setting_touch_tone, viewInflated);
                if (constraintLayout3 != null) {
                    i = R.id.setting_touch_tone_switch;
                    SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findChildViewById(R.id.setting_touch_tone_switch, viewInflated);
                    if (switchCompat != null) {
                        i = R.id.setting_touch_vibrate;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.setting_touch_vibrate, viewInflated);
                        if (constraintLayout4 != null) {
                            i = R.id.setting_touch_vibrate_switch;
                            SwitchCompat switchCompat2 = (SwitchCompat) ViewLookup.findChildViewById(R.id.setting_touch_vibrate_switch, viewInflated);
                            if (switchCompat2 != null) {
                                // The six views are passed to SettingsBinding by position, so two
                                // views of the same type in swapped order would still compile. The
                                // root cast assumes activity_setting's top view is a
                                // LinearLayoutCompat.
                                SettingsBinding _binding = new SettingsBinding((LinearLayoutCompat) viewInflated, constraintLayout, constraintLayout2, constraintLayout3, switchCompat, constraintLayout4, switchCompat2);
                                setContentView(_binding.root);
                                binding = _binding;
                                LinearLayoutCompat root = _binding.root;
                                AppUtils.checkNotNullWithSuffix(root, "getRoot(...)");
                                // attachTitlebar receives the title_setting string and the root
                                // only after setContentView has run.
                                attachTitlebar(R.string.title_setting, root);
                                SettingsBinding settingsBinding = this.binding;
                                // The null check passes the field name binding to
                                // throwUninitialized; throw null marks the branch as never
                                // finishing for the compiler.
                                if (settingsBinding == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout5 = settingsBinding.touchTone;
                                AppUtils.checkNotNullWithSuffix(constraintLayout5, "settingTouchTone");
                                // Tapping the whole touch-tone row runs SettingAction with code 0
                                // on this activity.
                                MiscUtils.setOnClick(constraintLayout5, new SettingAction(this, 0));
                                SettingsBinding settingsBinding2 = this.binding;
                                if (settingsBinding2 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                SwitchCompat switchCompat3 = settingsBinding2.touchToneSwitch;
                                // The switch starts from the stored user_touch_tone value, and is
                                // off when none is saved.
                                switchCompat3.setChecked(AppUtils.getBooleanPref("user_touch_tone", false));
                                SettingsBinding settingsBinding3 = this.binding;
                                if (settingsBinding3 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                // The listener is set after setChecked so loading the initial
                                // state does not fire it; TouchSettingListener with code 0 handles
                                // later toggles.
                                settingsBinding3.touchToneSwitch.setOnCheckedChangeListener(new TouchSettingListener(0));
                                SettingsBinding settingsBinding4 = this.binding;
                                if (settingsBinding4 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout6 = settingsBinding4.touchVibrate;
                                AppUtils.checkNotNullWithSuffix(constraintLayout6, "settingTouchVibrate");
                                // The vibrate row runs SettingAction with code 1.
                                MiscUtils.setOnClick(constraintLayout6, new SettingAction(this, 1));
                                SettingsBinding settingsBinding5 = this.binding;
                                if (settingsBinding5 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                // Unlike touch tone, vibration defaults to on when
                                // user_touch_vibrate has never been saved.
                                settingsBinding5.touchVibrateSwitch.setChecked(AppUtils.getBooleanPref("user_touch_vibrate", true));
                                SettingsBinding settingsBinding6 = this.binding;
                                if (settingsBinding6 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                // This listener is attached after the initial setChecked for the
                                // same reason as the tone switch, and uses code 1.
                                settingsBinding6.touchVibrateSwitch.setOnCheckedChangeListener(new TouchSettingListener(1));
                                SettingsBinding settingsBinding7 = this.binding;
                                if (settingsBinding7 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout7 = settingsBinding7.aboutUs;
                                AppUtils.checkNotNullWithSuffix(constraintLayout7, "settingAboutUs");
                                // The about row runs SettingAction with code 2.
                                MiscUtils.setOnClick(constraintLayout7, new SettingAction(this, 2));
                                SettingsBinding settingsBinding8 = this.binding;
                                if (settingsBinding8 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                View constraintLayout8 = settingsBinding8.feedback;
                                AppUtils.checkNotNullWithSuffix(constraintLayout8, "settingFeedback");
                                // GONE hides the feedback row and removes it from layout, though
                                // it is still looked up and bound above.
                                constraintLayout8.setVisibility(View.GONE);

                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflated.getResources().getResourceName(i);
        // Reached only if a lookup returned null; every successful path returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
