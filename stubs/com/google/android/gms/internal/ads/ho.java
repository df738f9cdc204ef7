// Stand-in for the ad library's full-screen ad loader. No ad ever loads: O(listener) starts
// nothing and reports nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import callback.LoadListener;
import request.RequestParams;

public final class ho {
    public ho(Context context, RequestParams params, Object details, Object extra, int kind) {
    }

    public void O(LoadListener listener) {
    }
}
