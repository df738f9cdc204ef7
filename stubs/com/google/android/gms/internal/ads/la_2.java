// Stand-in for the ad library's binder proxy base: holds the remote binder and the interface
// descriptor its transactions carry.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class la_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public la_2(IBinder remote, String descriptor, int kind) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
