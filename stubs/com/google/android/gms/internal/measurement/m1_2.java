// Stand-in for the analytics SDK's "set measurement enabled" task (R8 name m1_2): run() stores the
// flag in the measurement client.
package com.google.android.gms.internal.measurement;

public final class m1_2 implements Runnable {
    private final h1_2 client;
    private final Boolean enabled;

    public m1_2(h1_2 client, Boolean enabled, int unused) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.measurementEnabled = enabled;
    }
}
