/*
 * Routes each ValueAnimator frame to one of five behaviours chosen by kind, casting the stored
 * Drawable.Callback to the type that behaviour expects. The caller must pair kind with a matching
 * target: 0 needs a ScreenFlashView, 1 a LottieDrawable, 2 a ClippableRoundedCornerLayout, 3 a
 * DrawerLayout, and any other value a View. Otherwise the cast throws ClassCastException on the
 * first frame.
 */
package app.anim

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.camera.view.ScreenFlashView
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import logging.AppLogger

class AnimationUpdateHandler(target: Drawable.Callback, kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val target: Drawable.Callback

    init {
        this.kind = kind
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view: View = target as ScreenFlashView
                AppLogger.debug(
                    "ScreenFlashView",
                    "animateToFullOpacity: value = " + (animation.animatedValue as Float)
                )
                // The animated value must be a Float and is used directly as alpha, so a frame at
                // 0.5 draws the flash half transparent.
                view.alpha = animation.animatedValue as Float
            }

            1 -> {
                val drawable = target as LottieDrawable
                var asyncUpdates = drawable.N
                // An unset mode behaves as automatic
                if (asyncUpdates == null) {
                    asyncUpdates = AsyncUpdates.AUTOMATIC
                }
                // Only ENABLED just invalidates; any other mode passes drawable.b's absolute
                // animated value to setProgress on drawable.q, and does nothing when q is null.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.q?.setProgress(drawable.b.getAnimatedValueAbsolute())
                }
            }

            2 -> MaterialMainContainerBackHelper.a(
                target as ClippableRoundedCornerLayout?,
                animation
            )

            3 -> DrawerLayoutUtils.a(target as DrawerLayout?, animation)
            else -> {
                // Any other kind redraws the target's parent on each frame, and a view with no
                // parent is skipped.
                var parent = (target as View).parent as View?
                parent?.invalidate()
            }
        }
    }
}
