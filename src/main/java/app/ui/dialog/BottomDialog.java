/*
 * Full-size overlay view that inflates its layout into itself, looks up the mask, headline,
 * message and button subviews, and starts hidden. A caller must set attached to true before show;
 * show then reveals the view and fades in the mask. The headline and message setters keep a String
 * copy and push it to the matching TextView. The ButtonBinder drives the button's click handling
 * and its loading state.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivelor.roku.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewExtensions;

public final class BottomDialog extends LinearLayout {
    public final View rootView;
    public final View maskView;
    public final TextView headlineView;
    public final TextView messageView;
    public final View buttonView;
    public final TextView buttonTextView;
    public final View buttonSpinView;
    /**
     * Mirrors headlineView's text; it starts empty and changes only through setHeadline.
     */
    private String headline;
    private String message;
    public final ButtonBinder button;
    /**
     * Starts false, and show throws until a caller sets it to true.
     */
    public boolean attached;

    public BottomDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns the given parent, so rootView is this view
        // itself and hiding it hides the whole dialog.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.inflate_bottom_dialog, this, true);
        View view = this.rootView.findViewById(R.id.bottom_dialog_mask);
        // Each lookup is null-checked, so a missing id fails at construction instead of at first
        // use.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.maskView = view;
        view = this.rootView.findViewById(R.id.bottom_dialog_headline);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.headlineView = (TextView) view;
        view = this.rootView.findViewById(R.id.bottom_dialog_message);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.messageView = (TextView) view;
        view = this.rootView.findViewById(R.id.bottom_dialog_button);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.buttonView = view;
        view = this.rootView.findViewById(R.id.bottom_dialog_button_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.buttonTextView = (TextView) view;
        view = this.rootView.findViewById(R.id.bottom_dialog_button_spin);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.buttonSpinView = view;
        this.headline = "";
        this.message = "";
        // The binder keeps this dialog and reaches the button views through its getters when
        // called.
        this.button = new ButtonBinder(this);
        this.setBackgroundColor(context.getColor(R.color.transparent));
        // -1 is MATCH_PARENT for both width and height, so the dialog fills its parent.
        this.setLayoutParams(new LayoutParams(-1, -1));
        View root = this.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Starts hidden; show is the only method here that reveals it.
        ViewExtensions.hide(root);
        this.attached = false;
    }

    /**
     * Throws IllegalStateException while attached is false. Otherwise it shows the root and then
     * fades in the mask.
     */
    public final void show() {
        if (!this.attached) {
            throw new IllegalStateException("forget to attach your dialog?");
        } else {
            View root = this.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtensions.show(root);
            ViewExtensions.fadeIn(this.maskView, 0L, null, 7);
        }
    }

    public final View getRoot() {
        return this.rootView;
    }

    public final ButtonBinder getButton() {
        return this.button;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final View getMViewButton() {
        return this.buttonView;
    }

    public final TextView getMViewHeadline() {
        return this.headlineView;
    }

    public final View getMViewMask() {
        return this.maskView;
    }

    public final TextView getMViewMessage() {
        return this.messageView;
    }

    public final View getMViewSpin() {
        return this.buttonSpinView;
    }

    public final TextView getMViewText() {
        return this.buttonTextView;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Updates the stored string and the TextView together so getHeadline matches the screen; null
     * is rejected.
     */
    public final void setHeadline(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.headline = value;
        this.headlineView.setText(value);
    }

    public final void setMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.message = value;
        this.messageView.setText(value);
    }
}
