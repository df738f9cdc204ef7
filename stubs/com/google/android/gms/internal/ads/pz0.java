// Stand-in for Guava's ForwardingFluentFuture as shaded into the ads SDK: holds the wrapped future.
package com.google.android.gms.internal.ads;

public class pz0 implements uz0 {
    public final uz0 delegate;

    public pz0(uz0 delegate) {
        this.delegate = delegate;
    }
}
