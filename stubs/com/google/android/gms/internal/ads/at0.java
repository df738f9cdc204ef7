// Stand-in for the ad library's ad configuration. Nothing reads its content.
package com.google.android.gms.internal.ads;

public class at0 {
}
