package com.elnetra.featurefirst.introv2

import androidx.viewpager2.widget.ViewPager2
import intro.IntroV2PagerAdapter

/**
 * Logs each page of intro v2 as it is shown: an intro page by its number, a full-screen native ad
 * page (code 100 + an introduction position of [adPagePositions]) by the position it stands at.
 */
class IntroV2PageCallback(
    private val activity: IntroV2Activity,
    private val adapter: IntroV2PagerAdapter,
    private val pageCodes: List<Int>,
    private val adPagePositions: List<Int>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A selection past the adapter's count is ignored; pageCodes must hold at least itemCount
        // entries.
        if (position >= adapter.itemCount) return
        val code = pageCodes[position]
        // Example: code 102 with 2 in adPagePositions logs IntroNativeAdPage2; code 3 logs
        // IntroPage3.
        val screenName = if (code - 100 in adPagePositions) "IntroNativeAdPage${code - 100}" else "IntroPage$code"
        activity.analyticsManager.logScreenView(screenName)
    }
}
