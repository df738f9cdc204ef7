// Stand-in for the SavedState of an AndroidX widget that shares R8's merged ClassLoaderCreator
// (which widget is not known); it keeps only the super state.
package app.state;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class StateHolder extends AbsSavedState {
    public StateHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
