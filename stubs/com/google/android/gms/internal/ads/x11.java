// Stand-in for Guava's DirectExecutor (shaded into the ad library): runs each task at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum x11 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
