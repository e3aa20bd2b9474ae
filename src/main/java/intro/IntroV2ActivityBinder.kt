/*
 * Builds the intro activity's binding from its content view. It looks up four required children by
 * id in order: dots indicator, indicator layout, next text and view pager. The root must be a
 * LinearLayoutCompat. The lookups are nested, so the first one that fails stops the chain, and the
 * error names that view.
 */
package intro

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import conscrypt.findRootView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.dotsindicator.DotsIndicator
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroV2Binding as IntroV2ActivityBinding

// Binds the activity's content view the way generated view binding code does,
// reporting the first required view that is missing.
internal class IntroV2ActivityBinder : (Activity) -> IntroV2ActivityBinding {
    override fun invoke(activity: Activity): IntroV2ActivityBinding {
        val root = findRootView(activity)
        // Set just before each lookup, so at the throw it holds the first id not found. For
        // example, if dots_indicator and layout_indicator exist but tv_next does not, the message
        // names tv_next.
        var missingViewId = R.id.dots_indicator

        val dotsIndicator = ViewBindings.findChildViewById<DotsIndicator>(root, missingViewId)
        if (dotsIndicator != null) {
            missingViewId = R.id.layout_indicator

            val layoutIndicator = ViewBindings.findChildViewById<RelativeLayout>(root, missingViewId)
            if (layoutIndicator != null) {
                // If the root is not a LinearLayoutCompat, this cast throws ClassCastException
                // rather than the missing-view exception below.
                val rootLayout = root as LinearLayoutCompat
                missingViewId = R.id.tv_next

                val tvNext = ViewBindings.findChildViewById<MaterialTextView>(root, missingViewId)
                if (tvNext != null) {
                    missingViewId = R.id.view_pager

                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, missingViewId)
                    if (viewPager != null) {
                        return IntroV2ActivityBinding(
                            rootLayout,
                            dotsIndicator,
                            layoutIndicator,
                            tvNext,
                            viewPager,
                        )
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact view.
        val missingId = root.resources.getResourceName(missingViewId)

        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
