// Stand-in for the ad library's binder stub base: a local Binder with its interface descriptor;
// subclasses unmarshal each transaction in Y3(code, data, reply).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ma_2 extends Binder implements IInterface {
    protected ma_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean Y3(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return Y3(code, data, reply);
    }
}
