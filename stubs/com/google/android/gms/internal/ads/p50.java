// Stand-in for the ad library's listener entry: a listener and the executor it runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class p50 {
    public final Object a;
    public final Executor b;

    public p50(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
