package app.sylavia.pages

import android.app.Activity

import conscrypt.AppUtils

import androidx.viewpager2.widget.ViewPager2

import com.elnetra.featurefirst.databinding.ViewPagerHolder

class PagerViewFactory : (Activity) -> ViewPagerHolder {
    override fun invoke(activity: Activity): ViewPagerHolder {
        // Throws ClassCastException if the found view is not a ViewPager2.
        val pager = AppUtils.findPager(activity) as ViewPager2
        // The same pager fills both slots of the holder.
        return ViewPagerHolder(pager, pager)
    }

}
