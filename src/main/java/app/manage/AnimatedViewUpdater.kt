/*
 * Acts as a ValueAnimator update listener that pushes each animated Float value onto a single
 * view, for height or fade animations.
 */
package app.manage

import android.animation.ValueAnimator
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class AnimatedViewUpdater(
    private val kind: Int,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind 0 animates the ConstraintLayout percent height; any other kind animates alpha.
        when (kind) {
            0 -> {
                // The animator must produce Float values, or this cast throws.
                val ratio = animation.animatedValue as Float
                // Kind 0 needs the view to sit in a ConstraintLayout, or this cast throws.
                val lp = view.layoutParams as ConstraintLayout.LayoutParams
                lp.matchConstraintPercentHeight = ratio
                // Changing the params alone does not re-measure, so a layout pass is requested.
                view.requestLayout()
            }
            else -> {
                val alpha = animation.animatedValue as Float
                view.alpha = alpha
            }
        }
    }

}
