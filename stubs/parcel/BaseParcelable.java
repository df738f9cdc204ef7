// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (the
// play-services jars are not on the class path).
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
