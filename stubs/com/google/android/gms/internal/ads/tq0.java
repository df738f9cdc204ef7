// Stand-in for the ad library's request builder: a the request parcel, b the ad size, c the ad
// unit id; a() builds the request. Nothing creates one.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestParcel;
import app.ads.AdSizeSpec;

public abstract class tq0 {
    public AdRequestParcel a;
    public AdSizeSpec b;
    public String c;

    public abstract uq0 a();
}
