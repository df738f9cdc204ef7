// Stand-in for ExoPlayer's WavHeaderReader.ChunkHeader as shaded into the ads SDK: a = id,
// b = size; static a = peek(input, scratch).
package com.google.android.gms.internal.ads;

public final class i5_2 {
    public int a;
    public long b;

    public static i5_2 a(u_2 input, up0 scratch) {
        // Always throws, unlike ExoPlayer's peek.
        throw new UnsupportedOperationException();
    }
}
