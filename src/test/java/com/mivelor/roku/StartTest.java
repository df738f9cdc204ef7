package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivelor.roku.ui.activity.ControlActivity;
import com.mivelor.roku.ui.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

import app.util.AppUtils;

public class StartTest extends ScreenTest {
    @Test
    public void splashCountsTheLaunchAndGoesOnToControlOnce() {
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(1, AppUtils.getIntPref(0, "app_open_count"));

        // Advances the main looper clock 7 s so tasks posted within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ControlActivity.class.getName(), next.getComponent().getClassName());
        splash.goToControlScreen();
        // getNextStartedActivity consumed the first intent, so null means the second call started
        // nothing.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
