/*
 * Mutable settings for a message dialog: resource ids for the icon, title, message and button
 * labels, a style, and ok and cancel callbacks.
 */
package app.ui.dialog;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ManageActivity;

import kotlin.jvm.functions.Function0;

import app.listener.NoOpListener;

public final class DialogParams {
    public int iconRes;
    public int titleRes;
    public int messageRes;
    public int okTextRes;
    // 0 means no cancel button.
    public int cancelTextRes;
    public final NoOpListener style;
    public Function0 onOk;
    public Function0 onCancel;

    /**
     * Only the ok label, the style and both callbacks get defaults. The icon, title, message and
     * cancel ids stay 0.
     */
    public DialogParams(ManageActivity activity) {
        this.okTextRes = R.string.dialog_ok;
        this.style = NoOpListener.DEFAULT_STYLE;
        this.onOk = NoOpListener.DEFAULT_OK;
        this.onCancel = NoOpListener.DEFAULT_CANCEL;
    }
}
