package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ui.Navigator;

/**
 * The manager constructor always uses kind 1 and passes false to super. The activity constructor
 * passes true.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressCallback(FragmentManager manager) {
        super(false);
        this.kind = 1;
        this.owner = manager;
    }

    public BackPressCallback(Navigator activity, int kind) {
        super(true);
        this.kind = kind;
        this.owner = activity;
    }

    // Kind 2 routes system back to the screen's handleBack().
    @Override
    public void handleOnBackPressed() {
        if (kind == 2) {
            ((Navigator) owner).handleBack();
        } else {
            ((FragmentManager) owner).popBackStackImmediate();
        }
    }
}
