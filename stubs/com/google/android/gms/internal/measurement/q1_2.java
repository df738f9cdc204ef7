// Stand-in for the measurement library's set-user-property task, queued on the
// measurement client. The client stand-in measures nothing, so running it does nothing.
package com.google.android.gms.internal.measurement;

public final class q1_2 implements Runnable {
    public q1_2(h1_2 client, String origin, String name, Object value) {
    }

    @Override
    public void run() {
    }
}
