// Stand-in for an R8 merged class of the shaded ad library: a kind number plus the object it
// works on. Only its constructor is used.
package com.google.android.gms.internal.ads;

public final class rn0 {
    public final int a;
    public final Object b;

    public rn0(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
