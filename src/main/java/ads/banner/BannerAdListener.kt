package ads.banner

import mobileads.BannerView
import sdk.BaseAdListener
import sdk.LoadError

/**
 * The adaptive banner's ad listener: a loaded view becomes the loader's adView, and each banner
 * event goes to the loader's matching callback.
 */
class BannerAdListener(
    private val loader: AdaptiveBannerLoader,
    private val adView: BannerView,
) : BaseAdListener() {
    override fun onAdLoaded() {
        // adView is set before notifyLoaded, so loadCallback already finds the new view. The
        // loader's own callback runs last.
        loader.adView = adView
        loader.notifyLoaded()
        loader.callback?.invoke()
    }

    override fun onAdFailedToLoad(error: LoadError) {
        loader.notifyFailed(error.code)
    }

    override fun onAdClicked() {
        loader.notifyClicked()
    }

    override fun onAdImpression() {
        loader.notifyImpression()
    }

    override fun onAdClosed() {
        loader.notifyClosed()
    }
}
