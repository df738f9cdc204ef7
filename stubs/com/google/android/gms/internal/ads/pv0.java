// Stand-in for the ad library's program-fetch response: a is the payload, c its status code.
package com.google.android.gms.internal.ads;

public final class pv0 {
    public final Object a;
    public final int b;
    public final int c;

    public pv0(Object payload, int version, int status) {
        this.a = payload;
        this.b = version;
        this.c = status;
    }
}
