// Stand-in for the media library's CommentFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class u1_2 extends x1 {
    public final String b;
    public final String c;
    public final String d;

    public u1_2(String language, String description, String text) {
        super("COMM");
        this.b = language;
        this.c = description;
        this.d = text;
    }
}
