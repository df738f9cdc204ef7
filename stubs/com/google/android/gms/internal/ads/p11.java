// Stand-in for Guava's AggregateFutureState (shaded into the ad library). Nothing subclasses it.
package com.google.android.gms.internal.ads;

public abstract class p11 extends z11 {
}
