// Stand-in for the measurement library's task with a bundle and a receiver for its answer (kind
// picks which), queued on the measurement client. The client stand-in measures nothing, so running
// it does nothing.
package com.google.android.gms.internal.measurement;

public final class s1_2 implements Runnable {
    public s1_2(h1_2 client, android.os.Bundle params, t0_2 receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
