// Stand-in for Guava's ListenableFuture as shaded into the ads SDK (a marker here).
package com.google.android.gms.internal.ads;

public interface uz0 {
}
