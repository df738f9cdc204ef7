package util

import android.view.View
import app.util.ViewExtensions

/**
 * The view helpers under the name the device menu calls them by; the bodies are MiscUtils'.
 */
object ViewHelpers {
    /**
     * These only delegate, so behaviour, return values included, is whatever ViewExtensions does.
     */
    @JvmStatic
    fun onClick(view: View, listener: () -> Any?) = ViewExtensions.onClick(view, listener)

    @JvmStatic
    fun show(view: View) = ViewExtensions.show(view)
}
