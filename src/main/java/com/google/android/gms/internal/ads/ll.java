/*
 * Serves binder transactions for a measurement interface by decoding each numbered call from the
 * incoming parcel and forwarding it to the measurement object in the holder's delegate. Calls that
 * only record data queue a task on that object through f and reply with an empty success. Calls
 * that return data read it directly (codes 5, 6, 9, 12 and 18), keep a receiver (code 2) or go
 * through AdUtils.fetchString (codes 10, 11, 16 and 17). Each handled code writes the no-exception
 * marker before its result and returns true, and any other code returns false.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import app.ads.AdUtils;
import proxy.MeasurementHolder;
import wrapper.BinderWrapper;

import java.util.List;
import java.util.Map;

public final class ll extends ma_2 implements uv {
    /**
     * Every case casts delegate to h1_2, so the holder must carry an h1_2 or the call throws
     * ClassCastException.
     */
    public final MeasurementHolder a;

    public ll(MeasurementHolder holder) {
        // Interface name passed to the base class for this stub.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        this.a = holder;
    }

    @Override
    public final boolean Y3(int i, Parcel parcel, Parcel parcel2) {
        Activity activity;
        String value;
        com.google.android.gms.internal.measurement.h1_2 measurement;
        switch (i) {
            case 1:
                // Arguments must be read in the order the client wrote them, and na_2.b runs after
                // the last read in each case.
                Bundle bundle = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                // The fresh t0_2 receiver is never read, so the client gets no result from this
                // call.
                measurement.f(new com.google.android.gms.internal.measurement.s1_2(measurement, bundle, new com.google.android.gms.internal.measurement.t0_2(), 0));
                parcel2.writeNoException();
                break;
            case 2:
                Bundle bundle2 = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                com.google.android.gms.internal.measurement.t0_2 receiver = new com.google.android.gms.internal.measurement.t0_2();
                measurement.f(new com.google.android.gms.internal.measurement.s1_2(measurement, bundle2, receiver, 0));
                // Same task as code 1, but the receiver is kept and e0 is called with 5000L. The
                // bundle it returns is written after the no-exception marker.
                Bundle response = receiver.e0(5000L);
                parcel2.writeNoException();
                na_2.d(parcel2, response);
                break;
            case 3:
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                Bundle bundle3 = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                measurement.f(new com.google.android.gms.internal.measurement.u1_2(measurement, readString9, readString10, bundle3));
                parcel2.writeNoException();
                break;
            case 4:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // The binder may be absent. Only a non-null wrapper is unwrapped, otherwise null
                // is passed on to the q1_2 task.
                BinderWrapper wrapped = BinderWrapper.fromBinder(parcel.readStrongBinder());
                na_2.b(parcel);
                Object unwrapped = wrapped != null ? BinderWrapper.unwrap(wrapped) : null;
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                measurement.f(new com.google.android.gms.internal.measurement.q1_2(measurement, readString, readString2, unwrapped));
                parcel2.writeNoException();
                break;
            case 5:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // The flag travels as an int, where any nonzero value means true.
                boolean readBoolean = parcel.readInt() != 0;
                na_2.b(parcel);
                // Answered synchronously by e on the measurement object rather than through a
                // queued task.
                Map map = ((com.google.android.gms.internal.measurement.h1_2) this.a.delegate).e(readString3, readString4, readBoolean);
                parcel2.writeNoException();
                parcel2.writeMap(map);
                break;
            case 6:
                String readString11 = parcel.readString();
                na_2.b(parcel);
                int intValue = ((com.google.android.gms.internal.measurement.h1_2) this.a.delegate).a(readString11);
                parcel2.writeNoException();
                parcel2.writeInt(intValue);
                break;
            case 7:
                Bundle bundle4 = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                measurement.f(new com.google.android.gms.internal.measurement.j1_2(measurement, bundle4, 0));
                parcel2.writeNoException();
                break;
            case 8:
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                Bundle bundle5 = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                measurement.f(new com.google.android.gms.internal.measurement.l1_2(measurement, readString12, readString13, bundle5, 1));
                parcel2.writeNoException();
                break;
            case 9:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                na_2.b(parcel);
                // d's list is written as returned, so writeList must be able to serialize each
                // element.
                List list = ((com.google.android.gms.internal.measurement.h1_2) this.a.delegate).d(readString5, readString6);
                parcel2.writeNoException();
                parcel2.writeList(list);
                break;
            case 10:
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                // Codes 10, 11, 16 and 17 share fetchString. They differ only in the int selector
                // (0, 1, 2, 4) and the long argument (50 here, 500 in the others).
                value = AdUtils.fetchString(measurement, new com.google.android.gms.internal.measurement.t0_2(), 0, 50L);
                parcel2.writeNoException();
                parcel2.writeString(value);
                break;
            case 11:
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                value = AdUtils.fetchString(measurement, new com.google.android.gms.internal.measurement.t0_2(), 1, 500L);
                parcel2.writeNoException();
                parcel2.writeString(value);
                break;
            case 12:
                // b's long result is written directly, with no task queued.
                long longValue = ((com.google.android.gms.internal.measurement.h1_2) this.a.delegate).b();
                parcel2.writeNoException();
                parcel2.writeLong(longValue);
                break;
            case 13:
                String readString14 = parcel.readString();
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                // Codes 13 and 14 queue the same o1_2 task with the one string. They differ only
                // in the last argument, 1 here and 0 in code 14.
                measurement.f(new com.google.android.gms.internal.measurement.o1_2(measurement, readString14, 1));
                parcel2.writeNoException();
                break;
            case 14:
                String readString15 = parcel.readString();
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                measurement.f(new com.google.android.gms.internal.measurement.o1_2(measurement, readString15, 0));
                parcel2.writeNoException();
                break;
            case 15:
                BinderWrapper wrappedActivity = BinderWrapper.fromBinder(parcel.readStrongBinder());
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                na_2.b(parcel);
                if (wrappedActivity != null) {
                    // The unwrapped object must be an Activity, or this cast throws
                    // ClassCastException.
                    activity = (Activity) BinderWrapper.unwrap(wrappedActivity);
                } else {
                    activity = null;
                }
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                // Code 8 uses the l1_2 constructor taking two strings, a bundle and 1, while this
                // one passes an Activity and two strings.
                measurement.f(new com.google.android.gms.internal.measurement.l1_2(measurement, activity, readString7, readString8));
                parcel2.writeNoException();
                break;
            case 16:
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                value = AdUtils.fetchString(measurement, new com.google.android.gms.internal.measurement.t0_2(), 2, 500L);
                parcel2.writeNoException();
                parcel2.writeString(value);
                break;
            case 17:
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                value = AdUtils.fetchString(measurement, new com.google.android.gms.internal.measurement.t0_2(), 4, 500L);
                parcel2.writeNoException();
                parcel2.writeString(value);
                break;
            case 18:
                // Reads field h straight off the measurement object with no task, and a null h is
                // written as a null string.
                value = ((com.google.android.gms.internal.measurement.h1_2) this.a.delegate).h;
                parcel2.writeNoException();
                parcel2.writeString(value);
                break;
            case 19:
                Bundle bundle6 = (Bundle) na_2.a(parcel, Bundle.CREATOR);
                na_2.b(parcel);
                measurement = (com.google.android.gms.internal.measurement.h1_2) this.a.delegate;
                // Codes 7 and 19 queue the same j1_2 task with the bundle. They differ only in the
                // last argument, 0 in code 7 and 1 here.
                measurement.f(new com.google.android.gms.internal.measurement.j1_2(measurement, bundle6, 1));
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes leave parcel2 untouched and report false.
                return false;
        }
        return true;
    }
}
