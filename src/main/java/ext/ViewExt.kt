package ext

import android.view.View
import app.util.ViewExtensions

// The view helpers in extension form, as the control screen calls them; the bodies are MiscUtils'.

fun View.show() = ViewExtensions.show(this)

/**
 * These add only the receiver form; the bodies are ViewExtensions' own.
 */
fun View.hide() = ViewExtensions.hide(this)

fun View.onClick(listener: () -> Any?) = ViewExtensions.onClick(this, listener)
