// Stand-in for the ad library's flag holders: d and j are two switches, k() reads one. No remote
// configuration exists, so both stay off.
package com.google.android.gms.internal.ads;

public final class wf {
    public static final wf d = new wf(Boolean.FALSE);
    public static final wf j = new wf(Boolean.FALSE);

    private final Object value;

    private wf(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
