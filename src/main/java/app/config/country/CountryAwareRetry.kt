/*
 * Holds a context and a country tier, and exposes a fixed default AdTimingConfig for the progress
 * screen that needs neither of them. The minimum times before showing an ad, moving on after an ad
 * fails, and moving on when language comes next are each 5, inside a total progress time of 30.
 */
package app.config.country

import android.content.Context
import ads.model.AppOpenFormat
import tier.CountryTier
import app.intro.config.AdTimingConfig

class CountryAwareRetry(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback timings; both ad format fields use AppOpenFormat.INSTANCE and intro and language
         * are not forced.
         */
        val DEFAULT = AdTimingConfig(
            progressTime = 30,
            progressTimeMinToNextScreenWhenAdsFailed = 5,
            progressPerCycle = 10,
            adTypeFirstOpen = AppOpenFormat.INSTANCE,
            adType = AppOpenFormat.INSTANCE,
            progressTimeMinToShowAd = 5,
            progressTimeMinToShowAdWhenLanguageIsNextScreen = 5,
            isAlwaysShowIntroAndLanguageScreen = false
        )
    }
}
