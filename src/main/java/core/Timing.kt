package core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import threads.MainThread

/**
 * The splash's day key and delay: today() is the local date as yyyyMMdd (the key of the per-day
 * counters and of the ad days); runDelayed is MainThread.postDelayed.
 */
object Timing {
    /**
     * Locale.US keeps the digits ASCII whatever the device locale; a fresh formatter per call
     * avoids sharing a SimpleDateFormat.
     */
    @JvmStatic
    fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @JvmStatic
    fun runDelayed(delayMillis: Long, block: () -> Unit) {
        MainThread.postDelayed(delayMillis, block)
    }
}
