package ui

import android.os.SystemClock
import android.view.View

/**
 * Click listener for host that runs onClick once per tap: clicks within intervalMillis of the last
 * one it ran are ignored.
 */
class DebouncedClickListener(
    private val host: View,
    private val onClick: () -> Unit,
    private val intervalMillis: Long = 500L,
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // A lastClickAt of 0 means no click yet, so the first tap always runs. elapsedRealtime is
        // not affected by wall-clock changes.
        if (lastClickAt != 0L && now - lastClickAt < intervalMillis) {
            return
        }
        // Ignored taps do not restart the window. With 500 ms, taps at t, t+300 and t+600 run at t
        // and t+600.
        lastClickAt = now
        onClick()
    }
}
