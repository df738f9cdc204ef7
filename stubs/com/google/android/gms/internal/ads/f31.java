// Stand-in for Tink's KeyTemplate (shaded into the ad library). Nothing reads its content.
package com.google.android.gms.internal.ads;

public final class f31 {
}
