// Stand-in for the ad library's signal generator creator binder interface: F3 asks the creator,
// in process or remote, for a generator.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapper.BinderWrapper;

public interface sr extends android.os.IInterface {
    pr F3(BinderWrapper context, rl adapter) throws RemoteException, js;
}
