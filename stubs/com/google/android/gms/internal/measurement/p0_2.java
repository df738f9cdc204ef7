// Stand-in for an R8-merged class of the measurement SDK. Its statics are SafeParcelWriter
// (Z = beginObjectHeader, j0 = finishObjectHeader, L/P/S/O = writeBoolean/writeInt/writeString/
// writeIBinder; Q/M/U/R = writeLong/writeBundle/writeStringList/writeParcelable), Objects.equal (j),
// a status-code mapping (f0) and coil's Size.isOriginal (u). The (int) constructor serves
// the trivial subclasses in app.sync.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public class p0_2 {
    public p0_2(int kind) {
    }

    public static boolean j(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** Codes 0..n map to 1..n+1, like the generated enum lookups of the SDK. */
    public static int f0(int code) {
        return code + 1;
    }

    public static int Z(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void j0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void L(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void P(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void S(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = Z(parcel, id);
        parcel.writeString(value);
        j0(parcel, start);
    }

    public static void O(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = Z(parcel, id);
        parcel.writeStrongBinder(value);
        j0(parcel, start);
    }

    public static void Q(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void M(Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = Z(parcel, id);
        parcel.writeBundle(value);
        j0(parcel, start);
    }

    public static void U(Parcel parcel, int id, java.util.List<String> values) {
        if (values == null) {
            return;
        }
        int start = Z(parcel, id);
        parcel.writeStringList(values);
        j0(parcel, start);
    }

    public static void R(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = Z(parcel, id);
        value.writeToParcel(parcel, flags);
        j0(parcel, start);
    }

    /** coil's Size.isOriginal: both dimensions undefined. */
    public static boolean u(coil.size.Size size) {
        return size.getWidth() instanceof coil.size.Dimension.Undefined && size.getHeight() instanceof coil.size.Dimension.Undefined;
    }
}
