// Stand-in for an R8-merged Runnable of the ad library (kind 5 reports a failed app open load).
// No ad is ever loaded, so there is no listener to report to.
package com.google.android.gms.internal.ads;

public final class se0 implements Runnable {
    public final int a;
    public final Object b;

    public se0(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
