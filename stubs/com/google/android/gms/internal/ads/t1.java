// Stand-in for the media library's ChapterTocFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class t1 extends x1 {
    public final String b;
    public final boolean c;
    public final boolean d;
    public final String[] e;
    public final x1[] f;

    public t1(String elementId, boolean isRoot, boolean isOrdered, String[] children, x1[] subFrames) {
        super("CTOC");
        this.b = elementId;
        this.c = isRoot;
        this.d = isOrdered;
        this.e = children;
        this.f = subFrames;
    }
}
