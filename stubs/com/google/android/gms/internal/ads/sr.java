// Stand-in for the ad library's signal generator creator binder interface.
package com.google.android.gms.internal.ads;

public interface sr extends android.os.IInterface {
}
