// Stand-in for one of the ad library's checked exceptions (an ad response failure).
package com.google.android.gms.internal.ads;

public class vq0 extends Exception {
}
