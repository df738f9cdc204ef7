// Stand-in for the ad library's manual impression handler: e(enabled) switches it.
package com.google.android.gms.internal.ads;

public abstract class uc0 {
    public abstract void e(boolean enabled);
}
