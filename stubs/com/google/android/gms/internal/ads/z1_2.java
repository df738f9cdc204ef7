// Stand-in for the media library's MlltFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class z1_2 extends x1 {
    public final int b;
    public final int c;
    public final int d;
    public final int[] e;
    public final int[] f;

    public z1_2(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference,
            int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.b = mpegFramesBetweenReference;
        this.c = bytesBetweenReference;
        this.d = millisecondsBetweenReference;
        this.e = bytesDeviations;
        this.f = millisecondsDeviations;
    }
}
