// Stand-in for the ad library's built listener set.
package com.google.android.gms.internal.ads;

public class x40 {
    public final w40 a;

    public x40(w40 builder) {
        this.a = builder;
    }
}
