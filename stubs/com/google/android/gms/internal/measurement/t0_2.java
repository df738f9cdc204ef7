// Stand-in for the measurement library's bundle receiver: e0(timeout) gives the bundle a task
// handed back, waiting up to timeout ms. The client stand-in's tasks hand nothing back, so the
// answer is null at once.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class t0_2 {
    public Bundle e0(long timeoutMillis) {
        return null;
    }
}
