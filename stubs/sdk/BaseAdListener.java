// Stand-in for the ad SDK's com.google.android.gms.ads.AdListener (the name the app uses for it):
// every event method is an open no-op.
package sdk;

public abstract class BaseAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
