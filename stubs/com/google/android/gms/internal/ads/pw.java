// Stand-in for the ad library's app open ad component: c its graph, x the provider of its
// manual-impression handler. Nothing creates one.
package com.google.android.gms.internal.ads;

public abstract class pw extends yv {
    public Object c;
    public mg1 x;
}
