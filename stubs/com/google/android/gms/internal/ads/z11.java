// Stand-in for Guava's AbstractFuture (shaded into the ad library): a is the value field,
// d() pendingToString, e() afterDone, k(f) maybePropagateCancellationTo, l(f) setFuture,
// g(t) setException. Only abstract subclasses exist.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import futures.CallbackFuture;

public abstract class z11 implements CallbackFuture {
    public volatile Object a;

    public String d() {
        if (this instanceof ScheduledFuture) {
            return "remaining delay=[" + ((ScheduledFuture<?>) this).getDelay(TimeUnit.MILLISECONDS) + " ms]";
        }
        return null;
    }

    public abstract void e();

    public abstract void k(Future<?> related);

    public abstract boolean l(Future<?> future);

    public abstract boolean g(Throwable throwable);
}
