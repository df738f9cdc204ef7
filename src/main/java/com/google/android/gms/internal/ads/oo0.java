/*
 * Starts and tracks a single ad load. e checks the calling thread and unit ID, fills the shared
 * tq0 builder, hands the request to the lp0 loader, keeps the returned future in H and attaches an
 * eo0 callback on the executor. While H is set, d reports a pending load and e refuses new ones. a
 * builds the rw component for a load, wiring the no0 listener directly or through a forwarding no0
 * depending on the b7 flag.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdRequestParcel;
import app.ads.AdSettings;
import app.ads.AdSizeSpec;
import checks.ThreadChecks;
import futures.CallbackFuture;
import loading.RequestConfig;
import adlog.AdLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class oo0 implements rk0 {
    public final Context a;
    public final Executor b;
    /**
     * Set by e when a load starts, and while it is non-null e refuses to start another.
     */
    public CallbackFuture H;
    public final lp0 e;
    public final yv c;
    public final no0 d;
    public final tq0 G;
    public final ls f;
    public final FrameLayout g;
    public final at0 F;

    public oo0(Context context, Executor executor, yv provider, lp0 loaderHolder, no0 requestSpec, tq0 requestBuilder, ls clientInfo) {
        this.a = context;
        this.b = executor;
        this.c = provider;
        this.e = loaderHolder;
        this.d = requestSpec;
        this.G = requestBuilder;
        this.f = clientInfo;
        this.g = new FrameLayout(context);
        this.F = provider.d();
    }

    /**
     * params must be an fo0 or the cast throws. Its request, spec.a, goes into the n10 context
     * module beside the context.
     */
    public final rw a(jp0 params) {
        rw result;
        synchronized (this) {
            fo0 spec = (fo0) params;
            // With b7 on, the shared no0 listener is registered on the l list and through d. With
            // it off, a new no0 that forwards to the shared one is registered on the a, g, n, m
            // and l paths, through d and as o.
            if (((Boolean) AdSettings.instance.flags.a(xe.b7)).booleanValue()) {
                n10 contextBuilder = new n10();
                contextBuilder.a = this.a;
                contextBuilder.b = spec.a;
                n10 contextModule = new n10(contextBuilder);
                w40 listenerBuilder = new w40();
                no0 listener = this.d;
                Executor executor = this.b;
                listenerBuilder.l.add(new p50(listener, executor));
                listenerBuilder.d(this.d, this.b);
                x40 listeners = new x40(listenerBuilder);
                pw component = (pw) this.c;
                rw built = new rw(component.c, 0);
                built.f = contextModule;
                built.e = listeners;
                result = built;
            } else {
                no0 original = this.d;
                // The forwarder copies original.a and keeps original in F, so each call to a gets
                // its own listener object.
                no0 forwarder = new no0(original.a);
                forwarder.F = original;
                w40 listenerBuilder2 = new w40();
                listenerBuilder2.a(forwarder, this.b);
                Executor executor2 = this.b;
                listenerBuilder2.g.add(new p50(forwarder, executor2));
                Executor executor3 = this.b;
                listenerBuilder2.n.add(new p50(forwarder, executor3));
                Executor executor4 = this.b;
                listenerBuilder2.m.add(new p50(forwarder, executor4));
                Executor executor5 = this.b;
                listenerBuilder2.l.add(new p50(forwarder, executor5));
                listenerBuilder2.d(forwarder, this.b);
                listenerBuilder2.o = forwarder;
                n10 contextBuilder2 = new n10();
                contextBuilder2.a = this.a;
                contextBuilder2.b = spec.a;
                n10 contextModule2 = new n10(contextBuilder2);
                x40 listeners2 = new x40(listenerBuilder2);
                pw component2 = (pw) this.c;
                rw built2 = new rw(component2.c, 0);
                built2.f = contextModule2;
                built2.e = listeners2;
                result = built2;
            }
        }
        return result;
    }

    @Override
    public final boolean d() {
        Future future = this.H;
        // False before any load starts and after the last one is done.
        return future != null && !future.isDone();
    }

    @Override
    public final boolean e(AdRequestParcel adRequestParcel, String adUnitId, RequestConfig requestConfig, pk0 callback) {
        boolean z;
        synchronized (this) {
            wf backgroundFlag = wf.d;
            // Loading off the main thread needs both flags and a recent enough client version.
            boolean backgroundLoadAllowed = ((Boolean) backgroundFlag.k()).booleanValue() && ((Boolean) AdSettings.instance.flags.a(xe.q9)).booleanValue();
            // The main-thread check is skipped only when f.c is at least the r9 value and both
            // flags are on. f.c below r9 forces it even with the flags on.
            if (this.f.c < ((Integer) AdSettings.instance.flags.a(xe.r9)).intValue() || !backgroundLoadAllowed) {
                ThreadChecks.ensureMainThread("loadAd must be called on the main UI thread.");
            }
            if (adUnitId == null) {
                AdLogger.error("Ad unit ID should not be null for app open ad.");
                // A se0 task is posted to the executor and no load starts.
                this.b.execute(new se0(5, this));
                z = false;
            } else if (this.H != null) {
                z = false;
            } else {
                zs0 tracker;
                lp0 loader;
                // A tracker is created only when the rf.c flag is on and the loader has an h().
                // Otherwise null is passed on to the callback.
                if (((Boolean) rf.c.k()).booleanValue() && (loader = this.e).h() != null) {
                    tracker = (zs0) ((sw) ((vy) loader.h())).f.f();
                    tracker.h(7);
                    tracker.b(adRequestParcel.requestTrace);
                } else {
                    tracker = null;
                }
                com.bumptech.glide.d_2.c0(this.a, adRequestParcel.manualImpressions);
                if (((Boolean) AdSettings.instance.flags.a(xe.L7)).booleanValue() && adRequestParcel.manualImpressions) {
                    ((uc0) ((pw) this.c).x.f()).e(true);
                }
                // The shared builder's unit ID, size spec and request are overwritten on each call
                // before a() builds the request, and the synchronized block keeps two e calls from
                // interleaving here.
                tq0 builder = this.G;
                builder.c = adUnitId;
                builder.b = AdSizeSpec.defaultSpec();
                builder.a = adRequestParcel;
                uq0 request = builder.a();
                ws0 span = com.bumptech.glide.e_2.c0(this.a, com.bumptech.glide.d_2.A0(request), 7, adRequestParcel);
                fo0 spec = new fo0();
                spec.a = request;
                // H is assigned before the callback is attached, so d already reports the load as
                // pending when eo0 is registered.
                this.H = this.e.f(new qe0(spec, null, 5), new rn0(19, this));
                com.bumptech.glide.e_2.v0(this.H, new eo0(this, callback, tracker, span, spec, 0), this.b);
                z = true;
            }
        }
        return z;
    }
}
