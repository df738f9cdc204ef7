// Stand-in for the ad library's program-fetch client: d is the queue the response arrives on, g the
// start time, b(code, start, error) records an event. No fetch is made (nothing leaves the machine),
// so the queue stays empty and the caller falls back to its default response.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class uu0 {
    public final BlockingQueue<Object> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();

    public uu0(Context context, int code, String name, String version, su0 listener) {
    }

    public void b(int eventCode, long startMillis, Exception error) {
    }
}
