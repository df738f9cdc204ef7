// Stand-in for the ad library's load request wrapper: the spec, its extra and its kind.
package com.google.android.gms.internal.ads;

public class qe0 {
    public final fo0 a;
    public final Object b;
    public final int c;

    public qe0(fo0 spec, Object extra, int kind) {
        this.a = spec;
        this.b = extra;
        this.c = kind;
    }
}
