/*
 * Builds a BottomSheetRateStarBinding for the rating sheet by looking up six required children in
 * a fixed order: rate button, emoji image, rating bar, message text, "rating for us" text and
 * title. The first lookup that returns null ends the chain. Because missingId is updated before
 * each lookup, the thrown NullPointerException names that view.
 */
package app.rating

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.resources2.R
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar
import databinding.BottomSheetRateStarBinding
import androidx.viewbinding.ViewBindings

class RateBottomSheetBindingFactory : Function1<Fragment, BottomSheetRateStarBinding> {
    override fun invoke(fragment: Fragment): BottomSheetRateStarBinding {
        val root = fragment.requireView()
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.btn_rate_action
        // The nullable cast lets a missing view through as null, but a view of another class under
        // this id throws ClassCastException.
        val btnRateAction = ViewBindings.findChildViewById(root, missingId) as MaterialButton?
        if (btnRateAction != null) {
            missingId = R.id.img_emoji
            val imgEmoji = ViewBindings.findChildViewById(root, missingId) as AppCompatImageView?
            if (imgEmoji != null) {
                missingId = R.id.ratingBar
                val ratingBar = ViewBindings.findChildViewById(root, missingId) as CustomRatingBar?
                if (ratingBar != null) {
                    missingId = R.id.tv_rate_message
                    val tvRateMessage = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?
                    if (tvRateMessage != null) {
                        missingId = R.id.tv_rating_for_us
                        val tvRatingForUs = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?
                        if (tvRatingForUs != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?
                            if (tvTitle != null) {
                                // The root itself must be a ConstraintLayout, otherwise this cast
                                // throws.
                                return BottomSheetRateStarBinding(
                                    root as ConstraintLayout,
                                    btnRateAction,
                                    imgEmoji,
                                    ratingBar,
                                    tvRateMessage,
                                    tvRatingForUs,
                                    tvTitle,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: the button and emoji are found but the rating bar is not, so missingId is still
        // R.id.ratingBar and the message ends in "id/ratingBar".
        val missingIdRes = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingIdRes")
    }
}
