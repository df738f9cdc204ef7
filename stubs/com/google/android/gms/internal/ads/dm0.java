// Stand-in for ExoPlayer's Log as shaded into the ads SDK: b = e(tag, message),
// d = w(tag, message).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class dm0 {
    private dm0() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
