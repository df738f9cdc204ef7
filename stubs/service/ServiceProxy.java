// Stand-in for Play services' binder proxy base: b is the remote binder, c the interface
// descriptor.
package service;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder b;
    public final String c;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }
}
