// Stand-in for the media library's GeobFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class v1_2 extends x1 {
    public final String b;
    public final String c;
    public final String d;
    public final byte[] e;

    public v1_2(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.b = mimeType;
        this.c = filename;
        this.d = description;
        this.e = data;
    }
}
