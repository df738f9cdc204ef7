// Stand-in for material-dialogs' cancel wiring (the onCancel lambda of DialogCallbackExt under a
// renamed name): a cancel runs the dialog's cancel listeners through the real invokeAll.
package cancellation;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final MaterialDialog dialog;

    public DialogCancelListener(int kind, MaterialDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogCallbackExtKt.invokeAll(dialog.getCancelListeners$core(), dialog);
    }
}
