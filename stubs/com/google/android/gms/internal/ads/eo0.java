// Stand-in for the ad library's app open load callback (a future callback): the loader, the
// caller's callback, the tracker, the trace span and the spec. No ad ever loads, so it is never
// called.
package com.google.android.gms.internal.ads;

public final class eo0 {
    public eo0(oo0 loader, pk0 callback, zs0 tracker, ws0 span, fo0 spec, int kind) {
    }
}
