// Stand-in for the media library's UrlLinkFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class c2_2 extends x1 {
    public final String b;
    public final String c;

    public c2_2(String id, String description, String url) {
        super(id);
        this.b = description;
        this.c = url;
    }
}
