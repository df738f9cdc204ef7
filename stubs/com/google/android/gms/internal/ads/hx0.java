// Stand-in for Guava's Charsets (shaded into the ad library): b ISO-8859-1, c UTF-8, d UTF-16BE,
// f UTF-16. Each hands on to the JDK's StandardCharsets.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class hx0 {
    public static final Charset b = StandardCharsets.ISO_8859_1;
    public static final Charset c = StandardCharsets.UTF_8;
    public static final Charset d = StandardCharsets.UTF_16BE;
    public static final Charset f = StandardCharsets.UTF_16;

    private hx0() {
    }
}
