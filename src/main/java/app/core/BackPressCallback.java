package app.core;

import androidx.activity.r_2;
import androidx.fragment.app.l0_2;

import base.BaseActivity;

/**
 * The manager constructor always uses kind 1 and passes false to super. The activity constructor
 * passes true.
 */
public final class BackPressCallback extends r_2 {
    public final Object owner;
    public final int kind;

    public BackPressCallback(l0_2 manager) {
        super(false);
        this.kind = 1;
        this.owner = manager;
    }

    public BackPressCallback(BaseActivity activity, int i) {
        super(true);
        this.kind = i;
        this.owner = activity;
    }
}
