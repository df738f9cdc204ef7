// Stand-in for the media library's Util (shaded into the ad library): f is EMPTY_BYTE_ARRAY.
package com.google.android.gms.internal.ads;

public final class nt0 {
    public static final byte[] f = new byte[0];

    private nt0() {
    }
}
