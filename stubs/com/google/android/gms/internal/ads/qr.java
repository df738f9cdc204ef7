// Stand-in for the ad library's signal generator creator binder proxy: F3 would ask the remote
// creator for a generator. No remote module exists in this app, so it gives none.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import wrapper.BinderWrapper;

public final class qr extends la_2 implements sr {
    public qr(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    public pr F3(BinderWrapper context, rl adapter) throws RemoteException, js {
        // Always null here; the library's proxy transacts remotely.
        return null;
    }
}
