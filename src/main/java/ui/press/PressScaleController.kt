/*
 * Drives the press effect on one view: touches forwarded by PressTouchListener call animateScale
 * to shrink the view and then restore it. The view is held weakly, so the controller does not keep
 * it alive. Each new animation cancels the previous one, so rapid presses restart from the current
 * scale.
 */
package ui.press

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import java.lang.ref.WeakReference

class PressScaleController(
    view: View
) {
    private val viewRef = WeakReference(view)

    private var animatorSet: AnimatorSet? = null

    /**
     * Captured once at construction. Releases animate back to this value, so a scale set on the
     * view later is not restored.
     */
    val baseScale: Float = view.scaleX

    val pressInterpolator: AccelerateDecelerateInterpolator = sharedInterpolator
    val releaseInterpolator: AccelerateDecelerateInterpolator = sharedInterpolator

    init {
        // The constructor argument still strongly references the view here, so the weak reference
        // cannot be empty yet. Clickability matters because PressTouchListener skips views that
        // are not clickable.
        viewRef.get()!!.isClickable = true
    }

    fun setClickListener(listener: View.OnClickListener) {
        viewRef.get()?.setOnClickListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun installTouchListener() {
        viewRef.get()?.setOnTouchListener(PressTouchListener(this))
    }

    fun animateScale(
        target: View,
        scale: Float,
        elevation: Float,
        duration: Long,
        interpolator: AccelerateDecelerateInterpolator
    ) {
        target.animate().cancel()

        animatorSet?.cancel()

        // Given a single value, ObjectAnimator reads the current property as the start, so an
        // interrupted animation continues from wherever the scale stopped.
        val xAnim = ObjectAnimator.ofFloat(target, "scaleX", scale)
        val yAnim = ObjectAnimator.ofFloat(target, "scaleY", scale)

        xAnim.apply {
            this.interpolator = interpolator
            this.duration = duration
        }

        yAnim.apply {
            this.interpolator = interpolator
            this.duration = duration
        }

        // Only xAnim gets a listener; yAnim shares its timing through with(). Each frame redraws
        // the parent, which draws the scaled view.
        animatorSet = AnimatorSet().also {
            it.play(xAnim)?.with(yAnim)
            xAnim.addUpdateListener { (target.parent as View?)?.invalidate() }
            it.start()
        }
    }

    companion object {
        private val sharedInterpolator = AccelerateDecelerateInterpolator()

        /** A controller for [view] whose touches already scale it down and back. */
        fun attach(view: View): PressScaleController = PressScaleController(view).apply { installTouchListener() }

        /**
         * These durations are in milliseconds, so the release animation runs longer than the
         * press.
         */
        const val UP_DURATION = 125L
        const val DOWN_DURATION = 50L
    }
}
