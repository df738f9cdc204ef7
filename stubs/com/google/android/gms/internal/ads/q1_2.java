// Stand-in for the media library's ApicFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class q1_2 extends x1 {
    public final String b;
    public final String c;
    public final int d;
    public final byte[] e;

    public q1_2(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.b = mimeType;
        this.c = description;
        this.d = pictureType;
        this.e = pictureData;
    }
}
