// Stand-in for the media library's BinaryFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class r1_2 extends x1 {
    public final byte[] b;

    public r1_2(String id, byte[] data) {
        super(id);
        this.b = data;
    }
}
