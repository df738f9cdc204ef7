// Stand-in for the ad library's ad listener forwarder: a its target, F the forwarder it links to.
package com.google.android.gms.internal.ads;

public class no0 {
    public final Object a;
    public no0 F;

    public no0(Object target) {
        this.a = target;
    }
}
