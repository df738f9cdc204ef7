// Stand-in for the ad SDK's banner view com.google.android.gms.ads.AdView (the name the app uses for
// it). No ad ever loads: loadAd reports a no-fill failure to the ad listener on the main thread.
// Nothing leaves the machine.
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

import sdk.BaseAdListener;
import sdk.LoadError;

public class BannerView extends FrameLayout {
    private BannerSize adSize;
    private String adUnitId;
    private PaidEventListener paidEventListener;
    private BaseAdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    /**
     * May be called twice here; the SDK's AdView throws IllegalStateException on a second call.
     */
    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setOnPaidEventListener(PaidEventListener listener) {
        this.paidEventListener = listener;
    }

    public void setAdListener(BaseAdListener listener) {
        this.adListener = listener;
    }

    public BaseAdListener getAdListener() {
        return adListener;
    }

    /**
     * Checks neither ad size nor ad unit id; the SDK throws IllegalStateException when either is
     * unset.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(LoadError.noFill());
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
