// Stand-in for Guava's ImmutableList (shaded into the ad library): D(x) is of(x), y(n, items) is
// asImmutableList(items, n).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class dz0 extends AbstractList<Object> {
    public static dz0 D(Object element) {
        // Takes null; Guava's of throws.
        return new xz0(new Object[]{element}, 1);
    }

    public static xz0 y(int length, Object[] elements) {
        return new xz0(elements, length);
    }
}
