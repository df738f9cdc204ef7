// Stand-in for the media library's PrivFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class a2_2 extends x1 {
    public final String b;
    public final byte[] c;

    public a2_2(String owner, byte[] privateData) {
        super("PRIV");
        this.b = owner;
        this.c = privateData;
    }
}
