// Stand-in for ProfileInstaller's LOG_DIAGNOSTICS callback (package-private in the real library):
// k is the instance, p(code, data) onResultReceived; the stand-in logs nothing.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    public static final y4_2 k = new y4_2();

    private y4_2() {
    }

    public void p(int code, Object data) {
    }
}
