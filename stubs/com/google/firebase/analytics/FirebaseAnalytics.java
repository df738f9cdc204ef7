// Stand-in for the analytics SDK's com.google.firebase.analytics.FirebaseAnalytics. Field a is its
// R8-named measurement client; nothing is collected or sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.h1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final h1_2 a = new h1_2();

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here; the SDK builds its measurement client from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
