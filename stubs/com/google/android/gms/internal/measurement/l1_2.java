// Stand-in for the measurement library's merged log-event / set-current-screen task, queued on the
// measurement client. The client stand-in measures nothing, so running it does nothing.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Bundle;

public final class l1_2 implements Runnable {
    public l1_2(h1_2 client, String origin, String name, Bundle params, int kind) {
    }

    public l1_2(h1_2 client, Activity activity, String screenName, String screenClass) {
    }

    @Override
    public void run() {
    }
}
