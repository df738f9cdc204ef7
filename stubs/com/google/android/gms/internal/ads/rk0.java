// Stand-in for the ad library's ad loader interface of one format: d() whether a load is running,
// e(...) starts a load.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestParcel;
import loading.RequestConfig;

public interface rk0 {
    boolean d();

    boolean e(AdRequestParcel request, String adUnitId, RequestConfig config, pk0 callback);
}
