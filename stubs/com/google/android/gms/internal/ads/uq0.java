// Stand-in for the ad library's built ad request. Nothing reads its content.
package com.google.android.gms.internal.ads;

public class uq0 {
}
