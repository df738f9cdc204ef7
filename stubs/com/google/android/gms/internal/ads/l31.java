// Stand-in for Tink's Registry (shaded into the ad library): d is the map of key templates by name.
// Nothing registers a template, so it stays empty.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class l31 {
    public static final Map<String, f31> d = new ConcurrentHashMap<>();

    private l31() {
    }
}
