// Stand-in for the ad library's request tracker: h(kind) sets its kind, b(trace) adds the request
// trace. Nothing creates one.
package com.google.android.gms.internal.ads;

public abstract class zs0 {
    public abstract void h(int kind);

    public abstract void b(Object trace);
}
