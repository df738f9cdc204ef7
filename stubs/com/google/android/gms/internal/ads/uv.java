// Stand-in for the ad library's measurement-proxy binder interface.
package com.google.android.gms.internal.ads;

public interface uv {
}
