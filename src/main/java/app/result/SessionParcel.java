/*
 * Carries a label, four booleans and a Context across a Parcel; the Context arrives as an IBinder,
 * is unwrapped on construction and is wrapped again in a BinderWrapper when written out.
 */
package app.result;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.p0_2;

import creator.ParcelCreator;
import parcel.BaseParcelable;
import wrapper.BinderWrapper;

public final class SessionParcel extends BaseParcelable {

    public static final Parcelable.Creator<SessionParcel> CREATOR = new ParcelCreator(15);
    public final String label;
    public final boolean active;
    public final boolean pinned;
    public final Context context;
    public final boolean muted;
    public final boolean locked;

    public SessionParcel(String label, boolean active, boolean pinned, IBinder iBinder, boolean muted, boolean locked) {
        this.label = label;
        this.active = active;
        this.pinned = pinned;
        // The binder is converted through BinderWrapper and then cast, so whatever it wraps must
        // be a Context or the cast throws ClassCastException.
        Context context = (Context) BinderWrapper.unwrap(BinderWrapper.fromBinder(iBinder));
        this.context = context;
        this.muted = muted;
        this.locked = locked;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 1 to 6 in constructor order, between the header call and j0,
        // which receives that header.
        int header = p0_2.Z(parcel, 20293);
        p0_2.S(parcel, 1, this.label);
        p0_2.L(parcel, 2, this.active);
        p0_2.L(parcel, 3, this.pinned);
        p0_2.O(parcel, 4, new BinderWrapper(this.context));
        p0_2.L(parcel, 5, this.muted);
        p0_2.L(parcel, 6, this.locked);
        p0_2.j0(parcel, header);
    }
}
