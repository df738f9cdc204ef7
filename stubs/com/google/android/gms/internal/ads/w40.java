// Stand-in for the ad library's listener-set builder: l, g, n, m are listener groups, o the
// forwarder kept for the ad; a and d register a listener for further groups, which nothing reads
// here (no ad ever loads).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class w40 {
    public final List<p50> l = new ArrayList<>();
    public final List<p50> g = new ArrayList<>();
    public final List<p50> n = new ArrayList<>();
    public final List<p50> m = new ArrayList<>();
    public no0 o;

    public void a(no0 listener, Executor executor) {
    }

    public void d(no0 listener, Executor executor) {
    }
}
