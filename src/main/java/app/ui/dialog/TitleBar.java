/*
 * Title bar view that inflates its layout into itself and finds the title, the left and right
 * buttons and the right icon. Its starting state shows the left button, whose click goes to an
 * ActionTask tied to the activity, and hides the right button. setTitle takes a string resource or
 * a String. setLeftVisible toggles the left button and, when hiding it, resets the title padding
 * from the offset_16 dimension.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivelor.roku.R;

import app.ui.BaseRemoteActivity;

import kotlin.jvm.internal.Intrinsics;

import app.task.ActionTask;

import app.util.ViewExtensions;

public final class TitleBar extends LinearLayout {
    public final View root;
    public final TextView title;
    public final View leftButton;
    public final View rightButton;
    public final ImageView rightIcon;

    public final void setTitle(int resId) {
        // getText keeps any styling in the resource, because the result stays a CharSequence and
        // is not turned into a String.
        CharSequence text = this.getContext().getText(resId);
        this.title.setText(text);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title.setText(title);
    }

    public TitleBar(BaseRemoteActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With attachToRoot true, root is this view itself.
        this.root = LayoutInflater.from(this.getContext()).inflate(R.layout.inflate_titlebar, this, true);
        this.title = (TextView) this.root.findViewById(R.id.titlebar_title);
        this.leftButton = this.root.findViewById(R.id.titlebar_left_button);
        this.rightButton = this.root.findViewById(R.id.titlebar_right_button);
        this.rightIcon = (ImageView) this.root.findViewById(R.id.titlebar_right_icon);
        this.setBackgroundColor(this.getContext().getColor(R.color.transparent));
        View left = this.leftButton;
        Intrinsics.checkNotNullExpressionValue(left, "left");
        // Requires the fields above to be assigned, since the click wiring reads leftButton.
        ViewExtensions.onClick(left, new ActionTask(8, activity));
        left = this.leftButton;
        Intrinsics.checkNotNullExpressionValue(left, "left");
        // Left button visible and right button hidden by default; no method here shows the right
        // one.
        ViewExtensions.show(left);
        View right = this.rightButton;
        Intrinsics.checkNotNullExpressionValue(right, "right");
        ViewExtensions.hide(right);
    }

    /**
     * Showing only makes the button visible again and leaves the title padding as it is.
     */
    public final void setLeftVisible(boolean show) {
        View leftButton;
        if (show) {
            leftButton = this.leftButton;
            Intrinsics.checkNotNullExpressionValue(leftButton, "left");
            ViewExtensions.show(leftButton);
        } else {
            leftButton = this.leftButton;
            Intrinsics.checkNotNullExpressionValue(leftButton, "left");
            // GONE removes the button from the layout, so the title moves toward the start and the
            // padding below spaces it.
            leftButton.setVisibility(View.GONE);
            TextView title = this.title;
            Intrinsics.checkNotNullExpressionValue(title, "title");
            // getDimension returns pixels as a float and the cast truncates, so 42.7 becomes 42.
            ViewExtensions.setPadding(title, (int) this.getResources().getDimension(R.dimen.offset_16), 0, 14);
        }
    }
}
