/*
 * Runs control-screen actions chosen by a number fixed when the instance is built: resetting the
 * toolbar, search mode, opening the manage or connect screens, voice input, and closing the search
 * spinner. invoke runs perform and returns Unit. perform reads fields and calls methods on the
 * ControlActivity it holds, and case 3 also clears the shared RemoteApp target that other tasks
 * read.
 */
package app.manage;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.ControlActivity;
import com.mivelor.roku.ui.activity.ManageActivity;

import app.ui.Navigator;
import app.widget.SpinnerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ControlActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ControlActivity activity;
    public final int action;

    public ControlActions(ControlActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        ControlActivity activity = this.activity;
        switch (action) {
            case 0:
                ControlActivity.resetToolbar(activity);
                return;
            case 1:
                activity.enterSearchMode();
                return;
            case 2:
                Navigator.startActivityIfAbsent(activity, ManageActivity.class);
                return;
            case 3:
                // Search mode is left first, and only when it is on, so exitSearchMode is not
                // called on a screen that is not searching.
                if (activity.searchMode) {
                    activity.exitSearchMode();
                }
                // Key-press tasks send only while RemoteApp.sharedState is non-null, so clearing
                // it here stops them sending until a target is set again.
                RemoteApp.sharedState = null;
                Navigator.startActivityIfAbsent(activity, ConnectActivity.class);
                return;
            case 4:
                activity.performSearch();
                return;
            case 5:
                // Unlike case 3, this opens the connect screen but keeps the shared target and the
                // search mode as they are.
                Navigator.startActivityIfAbsent(activity, ConnectActivity.class);
                return;
            case 6:
                activity.exitSearchMode();
                return;
            case 7:
                // Asks the platform for free-form speech recognition; the result comes back to the
                // activity under request code 9527.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    activity.startActivityForResult(intent, 9527);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // When no installed app handles speech recognition, startActivityForResult
                    // throws and a toast is shown instead.
                    Navigator.showToast(activity, R.string.toast_device_not_support_voice);
                    return;
                }
            default:
                // The default case dismisses the spinner dialog, leaves search mode and resets
                // searchInProgress to false, in that order.
                SpinnerDialog spinner = activity.spinner;
                if (spinner != null) {
                    ((Dialog) spinner.dialog).dismiss();
                    activity.exitSearchMode();
                    activity.searchInProgress = false;
                    return;
                } else {
                    // A spinner that was never set throws UninitializedPropertyAccessException
                    // here, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each case calls perform, so the returned value is always Unit.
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
            case 4:
                perform();
                return unit;
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
