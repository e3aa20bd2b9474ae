/*
 * Moves a shadow band of at most 60 px along the scan line of a ViewFinderView as the animator
 * goes from startPosition to endPosition. On each frame it writes shadowTop and shadowBottom on
 * the view and then invalidates it so that it redraws. Near the start the band grows from start.
 * Near the end it shrinks as the remaining distance to end drops below 60.
 */
package app.ui2

import android.animation.ValueAnimator
import com.elnetra.featuremain.customviews.ViewFinderView

class ViewFinderAnimationListener(
    private val viewFinder: ViewFinderView,
    private val startPosition: Int,
    private val endPosition: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val i = ViewFinderView.DEFAULT_VALUE
        val animatedValue = valueAnimator.animatedValue as Int
        val view = viewFinder
        val start = startPosition
        val end = endPosition
        // The branches differ only in which edge they test first, which matters when the range is
        // under 120. Example with start 0 and end 500: value 30 gives 0..30, value 200 gives
        // 140..200, and value 480 gives 420..440.
        if (view.laserRunning) {
            if (animatedValue - start >= 60) {
                if (end - animatedValue >= 60) {
                    view.shadowTop = animatedValue - 60
                    view.shadowBottom = animatedValue
                } else {
                    view.shadowTop = animatedValue - 60
                    view.shadowBottom = view.shadowTop + (end - animatedValue)
                }
            } else {
                view.shadowTop = start
                view.shadowBottom = animatedValue
            }
        } else {
            if (end - animatedValue >= 60) {
                if (animatedValue - start >= 60) {
                    view.shadowTop = animatedValue - 60
                    view.shadowBottom = animatedValue
                } else {
                    view.shadowBottom = animatedValue
                    // This works out to start, so this case matches the start-edge case of the
                    // running branch.
                    view.shadowTop = animatedValue - (animatedValue - start)
                }
            } else {
                view.shadowTop = animatedValue - 60
                view.shadowBottom = view.shadowTop + (end - animatedValue)
            }
        }
        view.invalidate()
    }
}
