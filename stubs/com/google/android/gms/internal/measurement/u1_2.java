// Stand-in for the measurement library's log-event task, queued on the
// measurement client. The client stand-in measures nothing, so running it does nothing.
package com.google.android.gms.internal.measurement;

public final class u1_2 implements Runnable {
    public u1_2(h1_2 client, String origin, String name, android.os.Bundle params) {
    }

    @Override
    public void run() {
    }
}
