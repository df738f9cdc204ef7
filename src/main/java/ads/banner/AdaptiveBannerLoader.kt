/*
 * Chooses a banner size when load() runs and then starts the ad request. If the caller gave a
 * pixel slot with two positive sides, the banner gets an inline adaptive size; otherwise it gets
 * an anchored adaptive size based on the current screen width and height. Each call to load()
 * creates a fresh BannerView and sets its size, unit id and optional paid-event listener. It then
 * attaches a BannerAdListener bound to this loader and that view, and loads the request built by
 * ConsentManager.
 */
package ads.banner

import ads.banner.AdLoader as BaseAdLoader
import adlog.AdLogger
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import app.ads.ConsentManager
import display.DisplayUtils
import mobileads.BannerSize
import mobileads.BannerView
import mobileads.PaidEventListener

/**
 * Builds and loads a new BannerView on each load(); its listener stores the view in adView once it
 * has loaded, which is what isLoaded() reads.
 */
class AdaptiveBannerLoader(
    @JvmField val adUnitId: String,
    @JvmField val context: Context,
    @JvmField val paidEventListener: PaidEventListener?,
) : BaseAdLoader() {
    /**
     * Slot size in pixels. If it is null or either side is 0 or below, load() uses the
     * screen-based anchored size instead.
     */
    @JvmField
    var adSize: Size? = null
    /**
     * load() never assigns this field itself. Until it is set, every load() call builds and
     * requests another view.
     */
    @JvmField
    var adView: BannerView? = null
    /** Run when a banner view has loaded; a holder that keeps the banner clears it. */
    @JvmField
    var callback: Function0<*>? = null

    /** A banner for a slot of the given pixel size (inline adaptive when both sides are positive). */
    constructor(adUnitId: String, context: Context, adSize: Size?) : this(adUnitId, context, null as PaidEventListener?) {
        this.adSize = adSize
    }

    override fun isLoaded(): Boolean {
        return adView != null
    }

    override fun load() {
        // Returning early keeps a banner that is already loaded from being replaced by a new
        // request.
        if (isLoaded()) {
            return
        }
        // start timer
        loadStartTime = System.currentTimeMillis()
        statusTracker.reset()
        val adView = BannerView(context)
        var size: BannerSize
        if (adSize != null &&
            adSize!!.width > 0 && adSize!!.height > 0) {
            // toInt() truncates the converted dp values toward zero.
            val adWidth = DisplayUtils.pxToDp(context, adSize!!.width).toInt()
            val calculatedHeight = DisplayUtils.pxToDp(context, adSize!!.height).toInt()
            // The fixed height is 0, and the slot height is passed only as inlineMaxHeight.
            size = BannerSize(adWidth, 0)
            size.inlineMaxHeight = calculatedHeight
            size.inlineAdaptive = true
            // Below 32 dp the code only logs a warning; the request still goes ahead with that
            // height.
            if (calculatedHeight < 32) {
                AdLogger.warn(
                    "The maximum height set for the inline adaptive ad size was "
                            + calculatedHeight
                            + " dp, which is below the minimum recommended value of 32 dp.",
                )
            }
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var deviceWidthPx = 0
            // prefer the window metrics on Android 11 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                deviceWidthPx = windowManager.currentWindowMetrics.bounds.width()
            }
            // Each fallback runs only while the width found so far is still 0 or below: first the
            // display's real size, then the system resources.
            if (deviceWidthPx <= 0) {
                val display = windowManager.defaultDisplay
                val outMetrics = Point()
                display.getRealSize(outMetrics)
                deviceWidthPx = outMetrics.x
                if (deviceWidthPx <= 0) {
                    deviceWidthPx = Resources.getSystem().displayMetrics.widthPixels
                }
            }
            val adWidth = DisplayUtils.pxToDp(context, deviceWidthPx).toInt()
            if (adWidth > 0) {
                // The application context is preferred when there is one, and the context itself
                // is used otherwise.
                val resources: Resources? = (context.applicationContext ?: context).resources
                val displayMetrics: DisplayMetrics? = resources?.displayMetrics
                val screenHeightDp = if (resources != null && displayMetrics != null &&
                    resources.configuration != null
                ) {
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }
                // -1 means resources, metrics or configuration were missing, and the FALLBACK size
                // is used.
                if (screenHeightDp == -1) {
                    size = BannerSize.FALLBACK
                } else {
                    // anchored height: at most 15% of the screen (90 dp cap), never below 50 dp
                    val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                    val preferredHeight = if (adWidth > 655) {
                        Math.round(adWidth / 728.0f * 90.0f)
                    } else if (adWidth > 632) {
                        81
                    } else if (adWidth > 526) {
                        Math.round(adWidth / 468.0f * 60.0f)
                    } else if (adWidth > 432) {
                        68
                    } else {
                        Math.round(adWidth / 320.0f * 50.0f)
                    }
                    // Example: a 411 dp wide, 731 dp tall screen. The width is not above 432, so
                    // preferred = round(411 / 320 × 50) = 64. The cap is min(90, round(109.65)) =
                    // 90, and the height is max(min(64, 90), 50) = 64 dp.
                    size = BannerSize(adWidth, Math.max(Math.min(preferredHeight, maxHeight), 50))
                }
                size.anchoredAdaptive = true
            } else {
                // INVALID is chosen when the device width converts to 0 dp or less.
                size = BannerSize.INVALID
            }
        }
        adView.setAdSize(size)
        adView.setAdUnitId(adUnitId)
        paidEventListener?.let {
            adView.setOnPaidEventListener(it)
        }
        val adListener =
            BannerAdListener(
                this,
                adView,
            )
        adView.setAdListener(adListener)
        val adRequest = ConsentManager.buildAdRequest()
        adView.loadAd(adRequest)
    }
}
