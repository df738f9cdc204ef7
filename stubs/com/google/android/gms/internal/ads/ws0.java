// Stand-in for the ad library's trace span. Nothing reads its content.
package com.google.android.gms.internal.ads;

public class ws0 {
}
