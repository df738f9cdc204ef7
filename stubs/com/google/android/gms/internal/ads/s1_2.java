// Stand-in for the media library's ChapterFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class s1_2 extends x1 {
    public final String b;
    public final int c;
    public final int d;
    public final long e;
    public final long f;
    public final x1[] g;

    public s1_2(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, x1[] subFrames) {
        super("CHAP");
        this.b = chapterId;
        this.c = startTimeMs;
        this.d = endTimeMs;
        this.e = startOffset;
        this.f = endOffset;
        this.g = subFrames;
    }
}
