// Stand-in for the ad library's AdRequest.Builder state: the test device ids and the network extras
// bundles by adapter class name.
package app.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdSessionState {
    public final Set<String> testDeviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
