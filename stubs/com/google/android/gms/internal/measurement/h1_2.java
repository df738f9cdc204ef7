// Stand-in for the analytics SDK's measurement client (R8 name h1_2): f(Runnable) hands a task to
// its worker, here run at once. It only keeps whether collection is enabled; nothing is sent.
package com.google.android.gms.internal.measurement;

public class h1_2 {
    public volatile Boolean measurementEnabled;

    public void f(Runnable task) {
        task.run();
    }

    /** The app instance id the ad library's proxy reads (none is kept). */
    public volatile String h;

    /** getUserProperties(origin, prefix, includeInternal): none are kept. */
    public java.util.Map<String, Object> e(String origin, String prefix, boolean includeInternal) {
        return java.util.Collections.emptyMap();
    }

    /** getMaxUserProperties(origin). */
    public int a(String origin) {
        return 25;
    }

    /** getConditionalUserProperties(origin, prefix): none are kept. */
    public java.util.List<android.os.Bundle> d(String origin, String prefix) {
        return java.util.Collections.emptyList();
    }

    /** generateEventId(). */
    public long b() {
        return System.nanoTime();
    }
}
