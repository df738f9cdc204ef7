// Stand-in for the ad library's context module and its builder: a the context, b the request.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class n10 {
    public Context a;
    public uq0 b;

    public n10() {
    }

    public n10(n10 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
