package com.mivelor.roku;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens started as the app starts them, beside the device stand-in. The app keeps its live screens
 * and current device in statics, so each test starts without a current device and destroys its
 * screens at the end.
 */
public abstract class ScreenTest extends DeviceTest {
    /**
     * Every started screen is kept here so destroyScreens can end it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    // Animations off, as on a test device: Robolectric plays the connect screen's ripples by moving
    // its clock on, which would run the screens' delays (the 2 s auto-connect) early.
    @Before
    public void noCurrentDeviceNoAnimations() {
        // Statics outlive a test in the same process, so a device left current would leak into the
        // next test.
        RemoteApp.sharedState = null;
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> screen : screens) {
            // Only live screens are destroyed, since destroyScreens also runs after a test has
            // already called it.
            if (!screen.get().isDestroyed()) {
                screen.destroy();
            }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        // setup drives the screen through create, start and resume, as a launch would.
        return screen.setup().get();
    }

    /** Starts the screen that the given one asked for last, with the intent it gave. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // This fails at once if the screen asked for a different activity.
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    protected static void idleFor(long millis) {
        // This moves the main looper's clock on and runs whatever falls due; 0 runs only what is
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
