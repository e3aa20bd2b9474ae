/*
 * Handles animator callbacks for two kinds of target. With kind 0 the target is a
 * ScreenFlashCompletion that runs when the animation ends. With any other kind it is a
 * ViewFinderView whose scan direction flips on each repeat. Start and cancel callbacks do nothing.
 */
package app.anim

import android.animation.Animator
import app.res.Drawable2
import com.elnetra.featuremain.customviews.ViewFinderView
import compat.ResourceCompat
import flash.ScreenFlashCompletion
import logging.AppLogger

class MultiAnimatorListener(target: Any, kind: Int) :
    Animator.AnimatorListener {
    val kind: Int
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                AppLogger.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd")
                (target as ScreenFlashCompletion).run()
            }

            else -> {}
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> {}
            else -> {
                val view = target as ViewFinderView
                // Example: if the view was moving down when a repeat fires, isMovingDown becomes
                // false and the up shadow is loaded; if it was moving up, the reverse happens.
                val movingDown = view.isMovingDown
                view.isMovingDown = !movingDown
                // Swap the laser shadow to match the new direction
                view.laserShadow = if (!movingDown) {
                    ResourceCompat.getDrawable(view.context, Drawable2.laser_shadow_down)
                } else {
                    ResourceCompat.getDrawable(view.context, Drawable2.laser_shadow_up)
                }
            }
        }
    }
}
