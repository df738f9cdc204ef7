// Stand-in for the ad library's loader holder: h() its optional tracing component, f(spec, factory)
// starts the load and gives its future. Nothing creates one.
package com.google.android.gms.internal.ads;

import futures.CallbackFuture;

public abstract class lp0 {
    public abstract Object h();

    public abstract CallbackFuture f(qe0 spec, rn0 factory);
}
