// Stand-in for the ad library's flag holder rf: c is a switch (off, no remote configuration),
// k() reads it.
package com.google.android.gms.internal.ads;

public final class rf {
    public static final rf c = new rf();

    private rf() {
    }

    public Object k() {
        return Boolean.FALSE;
    }
}
