// Stand-in for VolleyLog as shaded into the ads SDK: b = d(format, args), c = buildMessage.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Locale;

public final class k6_2 {
    private k6_2() {
    }

    public static void b(String format, Object... args) {
        Log.d("Volley", c(format, args));
    }

    public static String c(String format, Object... args) {
        // Omits Volley's caller prefix.
        return args == null ? format : String.format(Locale.US, format, args);
    }
}
