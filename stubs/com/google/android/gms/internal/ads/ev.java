// Stand-in for one of the ad library's checked exceptions (an ad loading failure).
package com.google.android.gms.internal.ads;

public class ev extends Exception {
}
