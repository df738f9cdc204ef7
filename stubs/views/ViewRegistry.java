// Stand-in for the static per-view map that androidx.core's unhandled-key-event code keeps.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewRegistry() {
    }
}
