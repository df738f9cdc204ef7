/*
 * Yields the view itself first, then all its descendants, so a plain view yields only itself.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

fun ViewWalker(view: View): Sequence<View> {
    return sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeWalker(view))
        }
    }
}
