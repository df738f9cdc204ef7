// Stand-in for the ad library's adapter-creator binder interface.
package com.google.android.gms.internal.ads;

public interface rl {
}
