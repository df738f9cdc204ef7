/*
 * Returns the held zv object's d field, cast to String, on each f call.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements mg1 {
    public final zv a;

    public o00(zv holder) {
        this.a = holder;
    }

    @Override
    public final Object f() {
        return (String) this.a.d;
    }
}
