// Stand-in for the measurement library's named task (kind picks which), queued on the
// measurement client. The client stand-in measures nothing, so running it does nothing.
package com.google.android.gms.internal.measurement;

public final class o1_2 implements Runnable {
    public o1_2(h1_2 client, String name, int kind) {
    }

    @Override
    public void run() {
    }
}
