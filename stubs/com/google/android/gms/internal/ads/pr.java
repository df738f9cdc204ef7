// Stand-in for the ad library's signal generator binder interface.
package com.google.android.gms.internal.ads;

public interface pr {
}
