// Stand-in for the ad library's module holding a value d that its providers hand out.
package com.google.android.gms.internal.ads;

public class zv {
    public Object d;
}
