/*
 * Handles the search key on the control screen's keyboard. It hides the keyboard, then runs the
 * search, and returns true to mark the action consumed. Any other action id returns false, so the
 * default editor handling still runs.
 */
package app.manage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivelor.roku.ui.activity.ControlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlEditorActionListener implements TextView.OnEditorActionListener {
    public final ControlActivity activity;

    public ControlEditorActionListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        ControlActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard();
            activity.performSearch();
            return true;
        }
        return false;
    }
}
