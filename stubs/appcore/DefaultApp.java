// Stand-in for the analytics / crash-reporting SDKs' default app object (FirebaseApp): the
// application context and the components registered with it (here only the crash reporter).
// The real one is set up from the platform at process start; this one takes the application the
// platform started. Nothing leaves the machine.
package appcore;

import android.app.ActivityThread;
import android.content.Context;

import crash.CrashReporter;

import java.util.HashMap;
import java.util.Map;

public final class DefaultApp {
    private static DefaultApp defaultApp;

    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private DefaultApp(Context context) {
        this.context = context;
        components.put(CrashReporter.class, new CrashReporter(this));
    }

    public static synchronized DefaultApp getDefault() {
        // Made on first use; FirebaseApp.getInstance throws when uninitialized.
        if (defaultApp == null) {
            defaultApp = new DefaultApp(ActivityThread.currentApplication().getApplicationContext());
        }
        return defaultApp;
    }

    public void ensureAlive() {
    }
}
