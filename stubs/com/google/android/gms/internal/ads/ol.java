// Stand-in for the ad library's adapter creator (implements its binder interface rl).
package com.google.android.gms.internal.ads;

public class ol implements rl {
}
