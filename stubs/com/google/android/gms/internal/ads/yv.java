// Stand-in for the ad library's component provider: d() its ad configuration.
package com.google.android.gms.internal.ads;

public abstract class yv {
    public abstract at0 d();
}
