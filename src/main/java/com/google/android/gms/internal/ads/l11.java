/*
 * Runs a transformation after an input future completes. run reads the input's value, passes it
 * with the stored function object to the subclass method r, and hands r's result to s. A cancelled
 * input goes to l, while a failed input or a throw from r goes to g, and a CancellationException
 * while reading cancels this future. F and G hold the pending work and are cleared as it is
 * consumed, so later run calls return early.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.AdUtils;
import futures.CallbackFuture;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class l11 extends z11 implements Runnable {
    public static final int H = 0;
    public CallbackFuture F;
    public Object G;

    public l11(CallbackFuture inputFuture, Object function) {
        Objects.requireNonNull(inputFuture);
        F = inputFuture;
        G = function;
    }

    @Override
    public final String d() {
        // When G is set, the description ends with the function and super.d() is dropped.
        // Otherwise the input part is prefixed to super.d(). Null comes back only when G and
        // super.d() are both null, even if F is set.
        CallbackFuture inputFuture = this.F;
        String str;
        Object obj = this.G;
        String pendingToString = super.d();
        if (inputFuture != null) {
            str = AdUtils.concat("inputFuture=[", inputFuture.toString(), "], ");
        } else {
            str = "";
        }
        if (obj != null) {
            return str + "function=[" + obj.toString() + "]";
        } else if (pendingToString != null) {
            return str.concat(pendingToString);
        } else {
            return null;
        }
    }

    @Override
    public final void e() {
        // Passes the input future to k, then drops both references.
        k(F);
        F = null;
        G = null;
    }

    public abstract Object r(Object obj, Object obj2) throws RemoteException, ed0, ev, vq0, IOException, JSONException;

    @Override
    public final void run() {
        CallbackFuture inputFuture = F;
        Object obj = G;
        // The non-short-circuit | evaluates all three tests, and a run after F has been cleared
        // stops here.
        if ((a instanceof u01) | (inputFuture == null) | (obj == null)) {
            return;
        }
        // F is cleared before any work, so a repeated or re-entrant run exits at the check above.
        F = null;
        if (inputFuture.isCancelled()) {
            l(inputFuture);
            return;
        }
        Object inputValue;
        try {
            inputValue = com.bumptech.glide.e_2.t0(inputFuture);
        } catch (CancellationException unused) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The wrapped cause, not the ExecutionException itself, goes to g.
            g(e.getCause());
            return;
        } catch (RuntimeException e2) {
            g(e2);
            return;
        } catch (Error e3) {
            g(e3);
            return;
        }
        Object transformed;
        try {
            transformed = r(obj, inputValue);
        } catch (Throwable th) {
            try {
                // The interrupt flag is restored because the InterruptedException is consumed here
                // instead of propagating.
                if (th instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                g(th);
            } finally {
                G = null;
            }
            return;
        }
        G = null;
        s(transformed);
    }

    public abstract void s(Object obj);
}
