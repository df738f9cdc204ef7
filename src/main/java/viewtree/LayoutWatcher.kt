package viewtree

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layout of rootView for the soft keyboard: it counts as shown when the window's
 * visible frame leaves more than 15 % of the screen height uncovered at the bottom. The observer is
 * told only when that state changes.
 */
class LayoutWatcher(
    @JvmField val rootView: View,
    @JvmField val observer: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    @JvmField
    var keyboardShown = false

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = rootView.rootView.height
        // Example: height 2000 with a frame bottom of 1100 leaves 900 covered, more than 300, so
        // shown. A 120 px bar stays below the limit.
        val covered = screenHeight - frame.bottom
        val shown = covered > screenHeight * 0.15
        // keyboardShown starts false, so a first layout without a keyboard does not notify the
        // observer.
        if (shown != keyboardShown) {
            keyboardShown = shown
            observer(shown)
        }
    }
}
