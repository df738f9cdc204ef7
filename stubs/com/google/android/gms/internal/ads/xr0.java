// Stand-in for an R8-merged lambda class of the ads SDK; kind picks the lambda. Constructing it
// does nothing else (AppUtils and MiscUtils build instances in their static initialisers).
package com.google.android.gms.internal.ads;

public final class xr0 {
    public final int kind;

    public xr0(int kind) {
        this.kind = kind;
    }
}
