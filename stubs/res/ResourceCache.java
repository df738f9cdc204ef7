// Stand-in for androidx.core ResourcesCompat's colour-state-list cache statics: the lock (the one
// compat.ContextCompat declares), the per-resources cache and the per-thread TypedValue.
package res;

import android.util.TypedValue;

import compat.ContextCompat;

import java.util.WeakHashMap;

public final class ResourceCache {
    public static final Object lock = ContextCompat.colorCacheLock;
    public static final WeakHashMap colorCache = new WeakHashMap();
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private ResourceCache() {
    }
}
