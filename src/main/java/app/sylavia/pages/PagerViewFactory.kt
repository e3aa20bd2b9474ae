/*
 * Builds the intro activity's binding from the activity's root view, treated as a ViewPager2.
 */
package app.sylavia.pages

import android.app.Activity

import conscrypt.findRootView

import androidx.viewpager2.widget.ViewPager2

import com.elnetra.featurefirst.databinding.ActivityIntroV3Binding as ViewPagerHolder

class PagerViewFactory : (Activity) -> ViewPagerHolder {
    override fun invoke(activity: Activity): ViewPagerHolder {
        // The cast throws unless findRootView returns a ViewPager2. The same view is then passed
        // as both binding arguments.
        val pager = findRootView(activity) as ViewPager2
        return ViewPagerHolder(pager, pager)
    }

}
