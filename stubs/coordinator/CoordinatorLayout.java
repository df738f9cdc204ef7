// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout with the members the
// code reaches under R8 names; it extends the real class. R is WIDGET_PACKAGE_NAME, T the
// per-thread Behavior constructor cache, S CONSTRUCTOR_PARAMS, O the hierarchy-change listener set
// on it, j(type) onChildViewsChanged (package-private in the library; a no-op here).
package coordinator;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Constructor;
import java.util.Map;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public static final String R = androidx.coordinatorlayout.widget.CoordinatorLayout.class.getPackage().getName();
    public static final ThreadLocal<Map<String, Constructor>> T = new ThreadLocal<>();
    public static final Class[] S = {Context.class, AttributeSet.class};

    public OnHierarchyChangeListener O;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        this.O = listener;
        super.setOnHierarchyChangeListener(listener);
    }

    public final void j(int type) {
    }
}
