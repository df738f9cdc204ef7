// Stand-in for the ad library's executors holder: b is its background executor (a single-thread
// executor here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class es {
    public static final Executor b = Executors.newSingleThreadExecutor();

    private es() {
    }
}
