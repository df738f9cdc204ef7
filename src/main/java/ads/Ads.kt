package ads

import app.ads.AdHolder
import app.ads.AdPlacement
import app.ads.AdType

/**
 * The app's one ad holder: the "main" interstitial placement the splash screen fills and the control
 * screen shows from.
 */
object Ads {
    /** Ad unit of the main interstitial; the stand-in SDK never loads it. */
    const val INTERSTITIAL_UNIT_ID = "main-interstitial"

    @JvmField
    val manager = AdHolder(AdPlacement(INTERSTITIAL_UNIT_ID, AdType.INTERSTITIAL))
}
