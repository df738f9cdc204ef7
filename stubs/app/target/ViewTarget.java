// Stand-in for Glide's ViewTarget.SizeDeterminer (package-private in the library): the view, its
// waiting size callbacks and the pre-draw listener; width and height exclude the padding.
package app.target;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class ViewTarget {
    public final View view;
    public final ArrayList sizeCallbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewTarget(View view) {
        this.view = view;
    }

    /**
     * Drawn size only; Glide also reads layout params.
     */
    public int getWidth() {
        return this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight();
    }

    public int getHeight() {
        return this.view.getHeight() - this.view.getPaddingTop() - this.view.getPaddingBottom();
    }
}
