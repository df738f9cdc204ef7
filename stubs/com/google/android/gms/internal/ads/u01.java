// Stand-in for Guava's AbstractFuture.Cancellation (shaded into the ad library): the value of a
// cancelled future.
package com.google.android.gms.internal.ads;

public final class u01 {
}
