// Stand-in for the ad library's component provider interface.
package com.google.android.gms.internal.ads;

public interface vy {
}
