// Stand-in for Guava's RegularImmutableList (shaded into the ad library): the first size items of
// an array, read-only.
package com.google.android.gms.internal.ads;

public final class xz0 extends dz0 {
    private final Object[] items;
    private final int count;

    public xz0(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException();
        }
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
