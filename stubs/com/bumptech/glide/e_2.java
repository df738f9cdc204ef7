// Stand-in for an R8-merged static facade (not Glide): o is kotlinx StateFlow's NONE symbol.
package com.bumptech.glide;

import symbols.Marker;

public final class e_2 {
    public static final Marker o = new Marker("NONE");

    private e_2() {
    }

    /** Guava's Futures.getDone / Uninterruptibles.getUninterruptibly (shaded into the ad library). */
    public static Object t0(java.util.concurrent.Future<?> future) throws java.util.concurrent.ExecutionException {
        // Has no isDone check; Guava's getDone throws IllegalStateException on an unfinished
        // future.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The ad library's trace-span start for a request; no trace is kept, so the span is empty. */
    public static com.google.android.gms.internal.ads.ws0 c0(android.content.Context context, Object request, int kind,
            app.ads.AdRequestParcel parcel) {
        return new com.google.android.gms.internal.ads.ws0();
    }

    /** Guava's Futures.addCallback (shaded into the ad library); no ad load ever completes, so no callback is attached. */
    public static void v0(java.util.concurrent.Future<?> future, Object callback, java.util.concurrent.Executor executor) {
    }
}
