/*
 * Builds the page-three binding from the fragment's view and throws if a required child is absent.
 * Lookups run in a fixed order, and the button is found by tv_start rather than tv_next. Four of
 * the six views found go into the binding; the indicator layout and the title are only checked for
 * presence.
 */
package app.sylavia.pages

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.dotsindicator.DotsIndicator
import com.elnetra.featurefirst.IdRes
import com.elnetra.featurefirst.databinding.FragmentIntroV3Page3Binding

class Page3BindingFactory : Function1<Fragment, FragmentIntroV3Page3Binding> {
    override fun invoke(fragment: Fragment): FragmentIntroV3Page3Binding {
        // requireView fails with IllegalStateException outside the fragment's view lifetime.
        val root = fragment.requireView()
        // Holds the id of the view looked up last, reported if it is missing
        var id = IdRes.dots_indicator
        val dots = ViewBindings.findChildViewById(root, id) as DotsIndicator?
        if (dots != null) {
            id = IdRes.iv_introduction
            val bg = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
            if (bg != null) {
                id = IdRes.layout_banner_native
                val ad = ViewBindings.findChildViewById(root, id) as BannerNativeContainerLayout?
                if (ad != null) {
                    id = IdRes.layout_indicator
                    val indicator = ViewBindings.findChildViewById(root, id) as RelativeLayout?
                    if (indicator != null) {
                        id = IdRes.tv_introduction_title
                        val title = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                        if (title != null) {
                            id = IdRes.tv_start
                            val next = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                            if (next != null) {
                                // Casts the root to ConstraintLayout, which throws
                                // ClassCastException for any other root type.
                                return FragmentIntroV3Page3Binding(
                                    root as ConstraintLayout,
                                    dots,
                                    bg,
                                    ad,
                                    next
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the missing view into its resource name for the error message.
        val missingId = root.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
