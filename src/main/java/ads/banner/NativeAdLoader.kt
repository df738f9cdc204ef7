package ads.banner

import android.content.Context
import app.ads.ConsentManager
import app.ads.Corner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import sdk.BaseAdListener
import sdk.LoadError
import com.google.android.gms.ads.AdLoader as SdkAdLoader

/**
 * Loads one native ad of adUnitId with a request from requestFactory (the stored-consent request
 * when there is none), its AdChoices mark in corner (Corner order is the SDK's AdChoices order).
 */
class NativeAdLoader(
    @JvmField val adUnitId: String,
    @JvmField val context: Context,
    @JvmField val requestFactory: Function0<AdRequest>?,
) : AdLoader() {
    @JvmField
    var corner: Corner = Corner.TOP_LEFT
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * Builds a loader with no request factory, so each load uses the stored-consent request.
     */
    constructor(adUnitId: String, context: Context, corner: Corner) : this(adUnitId, context, null as Function0<AdRequest>?) {
        this.corner = corner
    }

    override fun isLoaded(): Boolean {
        return nativeAd != null
    }

    override fun load() {
        if (isLoaded()) {
            return
        }
        startLoad()
        val request = requestFactory?.invoke() ?: ConsentManager.buildAdRequest()
        val options = NativeAdOptions.Builder().setAdChoicesPlacement(corner.ordinal).build()
        SdkAdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                nativeAd = ad
                notifyLoaded()
            }
            .withAdListener(object : BaseAdListener() {
                override fun onAdFailedToLoad(error: LoadError) {
                    // A failed load leaves no ad, so the next load call requests again.
                    nativeAd = null
                    notifyFailed(error.code)
                }

                override fun onAdClicked() {
                    notifyClicked()
                }

                // A native ad counts as used up on its first impression, not when shown as an
                // interstitial does. onConsumed runs right after the impression callback.
                override fun onAdImpression() {
                    notifyImpression()
                    notifyConsumed()
                }

                override fun onAdClosed() {
                    notifyClosed()
                }
            })
            .withNativeAdOptions(options)
            .build()
            .loadAd(request)
    }
}
