package app.util

import android.content.Context
import android.view.View
import uikit.Dimens

/**
 * The view helpers under the names other screens call them by. MiscUtils holds the bodies
 * (Dimens the dp conversion); each member here only hands on to it.
 */
object ViewExtensions {
    @JvmStatic
    fun onClick(view: View, listener: () -> Any?) = MiscUtils.setOnClick(view, listener)

    @JvmStatic
    fun show(view: View) = with(MiscUtils) { view.show() }

    @JvmStatic
    fun hide(view: View) = MiscUtils.hide(view)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = MiscUtils.setVisible(view, visible)

    /**
     * complete may be null; duration and mask reach MiscUtils.fadeIn unchanged.
     */
    @JvmStatic
    fun fadeIn(view: View, duration: Long, complete: Function0<*>?, mask: Int) =
        with(MiscUtils) { view.fadeIn(duration, complete, mask) }

    // The same margins helper as MiscUtils.setViewMargins: the last argument is the mask of the
    // sides left at 0.
    @JvmStatic
    fun setPadding(view: View, left: Int, right: Int, mask: Int) = MiscUtils.setViewMargins(view, left, right, mask)
}

/**
 * Receiver forms of the same helpers for Kotlin callers; each hands its receiver to MiscUtils like
 * the members above.
 */
fun View.setOnClick(listener: () -> Any?) = MiscUtils.setOnClick(this, listener)

fun View.setSelectableBackground() = with(MiscUtils) { this@setSelectableBackground.setSelectableBackground() }

fun View.setViewMargins(left: Int, right: Int, mask: Int) = MiscUtils.setViewMargins(this, left, right, mask)

/**
 * The conversion is Dimens.dpToPx with this context.
 */
fun Context.dpToPx(dp: Float): Int = Dimens.dpToPx(this, dp)
