// Stand-in for the measurement library's bundle task (kind picks which), queued on the
// measurement client. The client stand-in measures nothing, so running it does nothing.
package com.google.android.gms.internal.measurement;

public final class j1_2 implements Runnable {
    public j1_2(h1_2 client, android.os.Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
