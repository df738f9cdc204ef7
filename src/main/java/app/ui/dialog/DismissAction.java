/*
 * Zero-argument callback that dismisses a MaterialDialog and then runs one DialogParams callback:
 * index 0 runs onOk, and any other index runs onCancel. invoke delegates to dismissAndInvoke and
 * returns Unit, as a Function0 result.
 */
package app.ui.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final DialogParams params;

    public final MaterialDialog dialog;

    public final int index;

    public DismissAction(MaterialDialog dialog, DialogParams params, int index) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.index = index;
        this.dialog = dialog;
        this.params = params;
    }

    public final void dismissAndInvoke() {
        MaterialDialog dialog;
        DialogParams params = this.params;
        // For example index 1 and index -1 both fall to default and run onCancel.
        switch (this.index) {
            case 0: {
                dialog = this.dialog;
                // Dismissal comes first, so the callback runs after the dialog has been told to
                // close.
                dialog.dismiss();
                params.onOk.invoke();
                break;
            }
            default: {
                dialog = this.dialog;
                dialog.dismiss();
                params.onCancel.invoke();
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the result is Unit for every index.
        Object result;
        switch (this.index) {
            case 0: {
                this.dismissAndInvoke();
                result = Unit.INSTANCE;
                break;
            }
            default: {
                this.dismissAndInvoke();
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
