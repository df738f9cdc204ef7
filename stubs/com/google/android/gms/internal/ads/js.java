// Stand-in for the ad library's remote creation failure exception.
package com.google.android.gms.internal.ads;

public class js extends Exception {
}
