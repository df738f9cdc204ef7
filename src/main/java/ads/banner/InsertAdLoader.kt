package ads.banner

import android.content.Context
import app.ads.ConsentManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import sdk.LoadError

/**
 * Loads one interstitial of adUnitId with a request from requestFactory (the stored-consent request
 * when there is none). handle is the loaded ad; showing it marks it shown and consumed.
 */
class InsertAdLoader(
    @JvmField val adUnitId: String,
    @JvmField val context: Context,
    @JvmField val requestFactory: Function0<AdRequest>?,
) : AdLoader() {
    @JvmField
    var handle: InterstitialAd? = null
    @JvmField
    var shown = false

    override fun isLoaded(): Boolean {
        return handle != null
    }

    override fun load() {
        // Once handle holds an ad, load does nothing. Only a failed load clears handle here, so a
        // shown ad is never replaced by this loader.
        if (isLoaded()) {
            return
        }
        startLoad()
        val request = requestFactory?.invoke() ?: ConsentManager.buildAdRequest()
        InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The content callback is attached before handle is published, so every show of
                // this ad reports its events.
                interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        notifyClicked()
                    }

                    override fun onAdImpression() {
                        notifyImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        shown = true
                        notifyConsumed()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        notifyClosed()
                    }
                })
                handle = interstitialAd
                // A fresh ad starts unshown. shown turns true only when the SDK reports the ad on
                // screen.
                shown = false
                notifyLoaded()
            }

            override fun onAdFailedToLoad(error: LoadError) {
                handle = null
                notifyFailed(error.code)
            }
        })
    }
}
