// Stand-in for one of the ad library's binder listener interfaces (taken by its ad service setters).
package com.google.android.gms.internal.ads;

public interface th {
}
