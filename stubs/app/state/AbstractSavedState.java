// Stand-in for androidx.customview.view.AbsSavedState under a renamed name; it extends the real
// one (EMPTY_STATE is inherited).
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class AbstractSavedState extends AbsSavedState {
    protected AbstractSavedState(Parcelable superState) {
        super(superState);
    }

    protected AbstractSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
