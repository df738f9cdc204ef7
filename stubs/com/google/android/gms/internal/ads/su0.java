// Stand-in for the ad library's program-fetch listener; e is the last fetch outcome code.
package com.google.android.gms.internal.ads;

public class su0 {
    public static volatile int e;
}
