// Stand-in for the SavedState of an AndroidX widget that shares R8's merged ClassLoaderCreator
// (which widget is not known); it keeps only the super state.
package app.state;

import android.os.Parcel;

public class DataState extends AbstractSavedState {
    public DataState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
