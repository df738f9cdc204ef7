// Stand-in for the media library's TextInformationFrame (shaded into the ad library).
package com.google.android.gms.internal.ads;

public final class b2_2 extends x1 {
    public final String b;
    public final xz0 c;

    public b2_2(String id, String description, xz0 values) {
        super(id);
        this.b = description;
        this.c = values;
    }
}
