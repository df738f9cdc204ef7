// Stand-in for the ad library's signal generator creator stub class: a is a static it reads
// (R8 kept the read). Nothing depends on its value.
package com.google.android.gms.internal.ads;

public final class rr {
    public static int a;

    private rr() {
    }
}
