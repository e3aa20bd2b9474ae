/*
 * Builds an ActivityIntroBinding from an activity by finding five child views of its root one
 * after another. Each lookup runs only after the previous one found its view. When one returns
 * null, control drops out of the nested ifs to the final throw. The root view itself is kept as
 * the binding's root.
 */
package app.intro

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.dotsindicator.DotsIndicatorWhite as DotsIndicator
import databinding.ActivityIntroBinding
import androidx.viewbinding.ViewBindings
import res.R
import conscrypt.findRootView

// Binds the intro activity's root view, failing with the id of the first missing view.
class IntroBindingFactory : (Activity) -> ActivityIntroBinding {
    override operator fun invoke(activity: Activity): ActivityIntroBinding {
        val view = findRootView(activity)
        // id is reassigned before every lookup, so it still holds the id of the failed lookup when
        // control reaches the throw.
        var id = R.id.dots_indicator
        val dotsIndicator = ViewBindings.findChildViewById<DotsIndicator>(view, id)
        if (dotsIndicator != null) {
            id = R.id.iv_step_finish
            val ivStepFinish = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (ivStepFinish != null) {
                id = R.id.iv_step_finish_step3
                val ivStepFinishStep3 = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (ivStepFinishStep3 != null) {
                    id = R.id.layout_banner_native
                    val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(view, id)
                    if (layoutBannerNative != null) {
                        id = R.id.view_pager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        if (viewPager != null) {
                            // The root is cast without a check, so a root that is not a
                            // ConstraintLayout fails here with a ClassCastException rather than
                            // the missing-view message.
                            return ActivityIntroBinding(
                                view as ConstraintLayout,
                                dotsIndicator,
                                ivStepFinish,
                                ivStepFinishStep3,
                                layoutBannerNative,
                                viewPager
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name, so a missing view_pager yields a message ending in "id/view_pager".
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

}
