// Stand-in for an R8-merged Parcelable.Creator class (the kind picks the parcelable it reads, 21 being
// the ad request parcel). Nothing in the app reads those parcels back, so no kind is read.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Always null, unlike a real creator.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
