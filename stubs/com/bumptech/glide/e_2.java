// Stand-in for an R8-merged static facade (not Glide): o is kotlinx StateFlow's NONE symbol.
package com.bumptech.glide;

import app.symbols.Sentinel;

public final class e_2 {
    public static final Sentinel o = new Sentinel("NONE");

    private e_2() {
    }
}
