// Stand-in for the ad SDK's com.google.android.gms.ads.interstitial.InterstitialAd. No ad ever loads:
// load reports a no-fill failure to its callback on the main thread, so no instance is ever handed
// out. Nothing leaves the machine.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import sdk.LoadError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Lacks the SDK's main-thread and null-argument checks.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }

    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void show(Activity activity);
}
