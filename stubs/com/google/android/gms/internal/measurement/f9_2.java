// Stand-in for the measurement library's flag supplier: b supplies the flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f9_2 {
    public static final Supplier<e9_2> b = e9_2::new;

    private f9_2() {
    }
}
