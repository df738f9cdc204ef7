// Stand-in for the media library's Id3Frame (shaded into the ad library): the base of every ID3
// frame; a is the frame id.
package com.google.android.gms.internal.ads;

public abstract class x1 {
    public final String a;

    protected x1(String id) {
        this.a = id;
    }
}
