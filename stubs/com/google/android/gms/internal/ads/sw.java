// Stand-in for the ad library's tracing component: f provides its request tracker.
package com.google.android.gms.internal.ads;

public abstract class sw implements vy {
    public mg1 f;
}
