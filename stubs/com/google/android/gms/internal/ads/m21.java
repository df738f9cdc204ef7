// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor wrapper (shaded into the ad
// library): a task the executor rejects fails the future instead.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class m21 implements Executor {
    private final Executor executor;
    private final z11 future;

    public m21(Executor executor, z11 future) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            future.g(e);
        }
    }
}
