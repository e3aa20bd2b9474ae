package app.config.country

import android.content.Context
import tier.CountryTier
import app.intro.config.AdPagePositionConfig

class CountryAwareSettings(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback ad placement; note v2AdPagePositions and v3AdFullPagePositions both
         * list page 2, so that page is named in both.
         */
        val DEFAULT = AdPagePositionConfig(
            isEnable = true,
            versionUsage = 1,
            isOnlyShowNativeAdsInLastPage = false,
            v2AdPagePositions = listOf(1, 2),
            v2FullAdPagePositions = listOf(2, 4),
            v3AdPagePositions = listOf(3),
            v3AdFullPagePositions = listOf(2, 4),
            nextToLastPageIsEnable = false,
            nextToLastPageTimeDelayForNext = 5,
            isEnableNextLastPageWhenAdClick = false
        )
    }
}
