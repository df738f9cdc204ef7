// Stand-in for the ad library's provider interface (dagger Provider): f() is get().
package com.google.android.gms.internal.ads;

public interface mg1 {
    Object f();
}
