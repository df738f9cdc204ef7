/*
 * Lazily yields every descendant of the group in depth-first pre-order, without the root itself.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

fun ViewTreeWalker(root: ViewGroup): Sequence<View> {
    return sequence {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(ViewTreeWalker(child))
            }
        }
    }
}
