package com.mivelor.roku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.ui.activity.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * The app's side of the start command (scripts/start.sh), not one of the tests: runs the app from the
 * launcher entry of its manifest, follows the screens it starts up to the connect screen, waits there
 * until the device stand-in named by app.discovery.address is listed, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app: " + app.getClass().getName());
        // The launcher entry names the first screen's class, which open() loads by name.
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (!(screen instanceof ConnectActivity)) {
            // Effectively final copy for the lambda; screen is reassigned.
            Activity from = screen;
            screen = open(await(() -> shadowOf(from).getNextStartedActivity()));
        }
        RecyclerView found = screen.findViewById(R.id.connect_found_recycler);
        // Waits for at least one laid-out row.
        await(() -> found.getChildCount() > 0 ? found : null);
        print(screen);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes it through create, start and resume and makes it visible.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // start() prints the connect screen once its list has rows.
        if (!(screen instanceof ConnectActivity)) print(screen);
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown fails if any ancestor is hidden, so hidden subtrees are skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Runs the main looper at the pace of the clock until value gives something. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // 1000 rounds of 20 ms: about 20 s of wall time and of looper time.
        for (int i = 0; i < 1000; i++) {
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("timed out");
    }
}
