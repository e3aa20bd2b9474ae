/*
 * A `Runnable` that fills one star of `CustomRatingBar`. The star is filled partially when its
 * index equals `value` and fully otherwise, and its scale animations play when the index equals
 * `partialValue`.
 */
package app.ratingbar

import android.view.animation.AnimationUtils
import app.resources2.R.anim as AnimRes
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar
import com.elnetra.base.customviews.rating.ratingBar.PartialView

class RatingUpdater(
    val index: Int,
    val value: Double,
    val partialView: PartialView,
    val partialValue: Float,
    val ratingBar: CustomRatingBar
) : Runnable {

    override fun run() {
        // Only the star whose index equals `value` exactly gets a partial fill; for example, index
        // 3 with `value` 3.0 is filled to `partialValue`, while index 2 is filled fully.
        if (index.toDouble() == value) {
            partialView!!.setPartialFilled(partialValue)
        } else {
            partialView!!.setFilled()
        }
        if (index.toFloat() == partialValue) {
            val animationScaleUp = AnimationUtils.loadAnimation(
                ratingBar!!.context, AnimRes.rate_scale_up
            )
            val animationScaleDown = AnimationUtils.loadAnimation(
                ratingBar!!.context, AnimRes.rate_scale_down
            )
            partialView!!.startAnimation(animationScaleUp)
            partialView!!.startAnimation(animationScaleDown)
        }
    }
}
