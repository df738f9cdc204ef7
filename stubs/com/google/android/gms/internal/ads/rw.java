// Stand-in for the ad library's app open ad request component: f its context module, e its
// listeners.
package com.google.android.gms.internal.ads;

public class rw {
    public final Object a;
    public n10 f;
    public x40 e;

    public rw(Object graph, int kind) {
        this.a = graph;
    }
}
