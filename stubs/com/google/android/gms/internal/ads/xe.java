// Stand-in for the ad library's flag constants; each constant is its own default value, which
// app.ads.AdSettings' registry answers. a(context) initialises the flags (nothing to do here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xe {
    public static final Object b7 = Boolean.FALSE;
    public static final Object q9 = Boolean.FALSE;
    public static final Object r9 = Integer.valueOf(0);
    public static final Object L7 = Boolean.FALSE;
    public static final Object z9 = Boolean.FALSE;

    private xe() {
    }

    public static void a(Context context) {
    }
}
