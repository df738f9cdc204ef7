// Stand-in for the ad library's client info: c is the client version.
package com.google.android.gms.internal.ads;

public class ls {
    public int c;
}
