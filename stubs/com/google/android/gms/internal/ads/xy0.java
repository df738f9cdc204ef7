// Stand-in for Guava's ImmutableCollection.Builder (shaded into the ad library): e is
// expandedCapacity(oldCapacity, minCapacity).
package com.google.android.gms.internal.ads;

public final class xy0 {
    private xy0() {
    }

    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
