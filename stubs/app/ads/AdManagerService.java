// Stand-in for the ad library's remote ad manager interface: getManagerBinder() fetches the
// manager's current binder.
package app.ads;

import android.os.RemoteException;

public interface AdManagerService {
    AdManagerBinder getManagerBinder() throws RemoteException;
}
