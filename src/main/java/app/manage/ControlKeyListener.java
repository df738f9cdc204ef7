/*
 * Turns Backspace in an empty search field into a Backspace command sent through the search
 * controller's queue. It reads the field from the activity's binding on every key. While the field
 * has text, the key is left to the field itself. When the field is empty, key down queues one
 * CommandTask and key up is consumed.
 */
package app.manage;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import databinding.ActivityControlBinding;
import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;
import com.mivelor.roku.ui.activity.ControlActivity;

import java.util.concurrent.ExecutorService;

import app.feedback.CommandTask;
import app.queue.CommandQueue;
import kotlin.jvm.internal.Intrinsics;

public final class ControlKeyListener implements View.OnKeyListener {
    public final ControlActivity activity;

    public ControlKeyListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ControlActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityControlBinding binding = activity.binding;
        String input;
        if (binding != null) {
            Editable text = binding.searchInput.getText();
            // A null Editable or null text counts as an empty field, so Backspace goes to the
            // device path.
            if (text == null || (input = text.toString()) == null) {
                input = "";
            }
            // With text in the field, control falls to return false, so the field deletes a
            // character itself.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (input.length() == 0) {
                    // One press sends one Backspace: its key up is consumed without sending.
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // The task gets the queue and code 1 and runs on the queue's executor, not on
                    // the thread that delivered the key event.
                    CommandQueue queue = activity.getSearchController();
                    ((ExecutorService) queue.executor).execute(new CommandTask(queue, 1));
                    return true;
                }
            }
            return false;
        }
        // Keys arriving before binding is set throw an UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
