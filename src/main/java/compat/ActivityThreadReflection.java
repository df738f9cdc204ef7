package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Hidden ActivityThread members are resolved once. Each failed lookup leaves its field null, so
 * callers must check for null.
 */
public abstract class ActivityThreadReflection {
    public static final Class activityThreadClass;
    public static final Method performStopActivityBasic;
    public static final Method performStopActivityFull;

    static {
        Class<?> cls;
        new Handler(Looper.getMainLooper());
        // Throwable is caught so that a missing class or a reflection block cannot fail static
        // initialisation.
        try {
            cls = Class.forName("android.app.ActivityThread");
        } catch (Throwable unused) {
            cls = null;
        }
        activityThreadClass = cls;
        try {
            Activity.class.getDeclaredField("mMainThread").setAccessible(true);
        } catch (Throwable unused2) {
        }
        try {
            Activity.class.getDeclaredField("mToken").setAccessible(true);
        } catch (Throwable unused3) {
        }
        Method method = null;
        if (cls != null) {
            try {
                // The three-argument and two-argument variants are looked up separately. Depending
                // on the platform, either one, both or neither may be null.
                Method declaredMethod = cls.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class);
                declaredMethod.setAccessible(true);
                method = declaredMethod;
            } catch (Throwable unused4) {
                method = null;
            }
        }
        performStopActivityFull = method;
        Method method2 = null;
        if (cls != null) {
            try {
                Method declaredMethod2 = cls.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
                declaredMethod2.setAccessible(true);
                method2 = declaredMethod2;
            } catch (Throwable unused5) {
            }
        }
        performStopActivityBasic = method2;
    }
}
