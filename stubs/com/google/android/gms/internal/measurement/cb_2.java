// Stand-in for the measurement library's flag check that the session controller calls before a
// reset; a() has nothing to check here.
package com.google.android.gms.internal.measurement;

public final class cb_2 {
    private cb_2() {
    }

    public static void a() {
    }
}
