// Stand-in for the ad library's ad loader's load callback interface.
package com.google.android.gms.internal.ads;

public interface pk0 {
}
