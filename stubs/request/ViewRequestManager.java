// Stand-in for coil's ViewTargetRequestManager (internal in the library): the per-view request
// bookkeeping kept in the view's tag; here it only follows attach and detach.
package request;

import android.view.View;

public final class ViewRequestManager implements View.OnAttachStateChangeListener {
    public final View view;

    public ViewRequestManager(View view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Empty here, while coil's manager disposes the view's current request on detach.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
