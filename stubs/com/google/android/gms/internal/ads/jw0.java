// Stand-in for the ad library's overlay event: a is the event code, b the ad id.
package com.google.android.gms.internal.ads;

public final class jw0 {
    public final int a;
    public final String b;

    public jw0(int code, String adId) {
        this.a = code;
        this.b = adId;
    }
}
