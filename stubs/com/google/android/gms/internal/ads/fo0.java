// Stand-in for the ad library's request spec of an app open ad: a is the built request.
package com.google.android.gms.internal.ads;

public class fo0 implements jp0 {
    public uq0 a;
}
