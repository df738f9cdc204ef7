// Stand-in for androidx.recyclerview.widget.RecyclerView.SavedState under its R8 name; it extends
// the real one (same package, so its package-private constructor is reachable).
package androidx.recyclerview.widget;

import android.os.Parcel;

public class z0_2 extends RecyclerView.SavedState {
    public z0_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
