package com.mivelor.roku;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.TvStandIn;

/** Runs the app under Robolectric beside the TV device stand-in, found through the discovery setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {
    protected TvStandIn device;

    @Before
    public void startDevice() throws Exception {
        device = TvStandIn.start(0, 0);
        // This must be set before a screen starts, so the app's discovery finds this device.
        System.setProperty("app.discovery.address", device.discoveryAddress());
    }

    @After
    public void stopDevice() {
        device.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive on OkHttp's and the scanner's threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The 10 s limit is wall-clock time, because the replies come from real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // This runs what those threads posted to the main looper, and the sleep gives them
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
