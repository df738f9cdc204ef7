// Stand-in for the ad SDK's com.google.android.gms.ads.nativead.NativeAd. No native ad ever loads,
// so no instance is ever handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
