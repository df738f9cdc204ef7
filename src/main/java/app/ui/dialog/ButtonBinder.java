/*
 * Drives a BottomDialog's single button: bindClick installs a click listener built from the dialog
 * and the callback, and setLoading swaps the button label for its spinner.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function0;

import app.core.DispatchAction;
import app.util.ViewExtensions;

public final class ButtonBinder {
    public final BottomDialog dialog;

    public ButtonBinder(BottomDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog whose button this drives.
     */
    public final BottomDialog getButtonView() {
        return this.dialog;
    }

    public final void bindClick(final Function0 callback) {
        final BottomDialog dialog = this.dialog;
        ViewExtensions.onClick(dialog.getMViewButton(), new DispatchAction(dialog, 5, callback));
    }

    public final void setLoading(boolean loading) {
        BottomDialog dialog = this.dialog;
        // Exactly one of label and spinner is visible: loading true shows the spinner, and false
        // shows the label.
        ViewExtensions.setVisible(dialog.getMViewText(), !loading);
        ViewExtensions.setVisible(dialog.getMViewSpin(), loading);
    }
}
