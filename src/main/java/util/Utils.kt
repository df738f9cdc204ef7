package util

import app.util.AppUtils

/**
 * The days on which ads were shown: pref "ad_shown_dates", day keys (core.Timing.today) joined by ",".
 */
object Utils {
    @JvmStatic
    fun adShownDates(): MutableCollection<String> {
        val stored = AppUtils.getStringPref("ad_shown_dates", "") ?: ""
        // An empty pref splits to [""], which the filter drops, so no dates gives an empty set. A
        // day stored twice appears once.
        return stored.split(",").filter { it.isNotEmpty() }.toMutableSet()
    }
}
