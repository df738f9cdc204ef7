/*
 * Holds a flag, a label and two codes, normalising the codes on construction and writing all four
 * as numbered fields when parcelled, while CREATOR supplies the read side.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.p0_2;

import creator.ParcelCreator;
import parcel.BaseParcelable;

public final class FlagParcel extends BaseParcelable {

    public static final Parcelable.Creator<FlagParcel> CREATOR = new ParcelCreator(16);
    public final boolean flag;
    public final String label;
    public final int type;
    public final int level;

    public FlagParcel(int typeCode, int levelCode, String label, boolean flag) {
        this.flag = flag;
        this.label = label;
        this.type = p0_2.f0(typeCode) - 1;
        // unknown level codes fall back to the first level
        int level = 1;
        int[] levels = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int candidate = levels[index];
            int code = candidate - 1;
            if (candidate == 0) {
                throw null;
            }
            if (code == levelCode) {
                level = candidate;
                break;
            }
        }
        // Turns the matched candidate back into its zero-based code: levelCode 2 matches candidate
        // 3 and stores 2, while levelCode 7 matches nothing and stores 0.
        level--;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here is handed to j0 after the last field, so the four fields, under
        // ids 1 to 4, must be written between those two calls.
        int header = p0_2.Z(parcel, 20293);
        p0_2.L(parcel, 1, this.flag);
        p0_2.S(parcel, 2, this.label);
        p0_2.P(parcel, 3, this.type);
        p0_2.P(parcel, 4, this.level);
        p0_2.j0(parcel, header);
    }
}
