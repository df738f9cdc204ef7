// Stand-in for the ad SDK's com.google.android.gms.ads.OnPaidEventListener (the name the app uses for
// it). The stand-ins never earn anything, so it is never called.
package mobileads;

public interface PaidEventListener {
    void onPaidEvent(Object adValue);
}
