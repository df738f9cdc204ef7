// Stand-in for the ad library's ad loader's request-spec interface.
package com.google.android.gms.internal.ads;

public interface jp0 {
}
