// Stand-in for an R8-merged SafeParcelable creator of play-services-basement; kind picks the
// parcelable (15, 16: GoogleCertificates query parcels). Nothing in the app reads them back.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Always throws; the library's creator reads the parcelable back.
        throw new UnsupportedOperationException("kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
