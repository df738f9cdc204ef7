// Stand-in for one of the ad library's checked exceptions (an ad request failure).
package com.google.android.gms.internal.ads;

public class ed0 extends Exception {
}
