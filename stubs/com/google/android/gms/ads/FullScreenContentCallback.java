// Stand-in for the ad SDK's com.google.android.gms.ads.FullScreenContentCallback: open no-op events of
// a shown full-screen ad. With the stand-ins no full-screen ad exists, so none is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
