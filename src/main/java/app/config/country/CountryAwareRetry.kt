package app.config.country

import android.content.Context
import ads.model.AppOpenFormat
import app.config.tier.CountryTier
import app.intro.config.AdTimingConfig

class CountryAwareRetry(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback timings; both ad format fields use AppOpenFormat.DEFAULT and resume waiting is
         * off.
         */
        val DEFAULT = AdTimingConfig(
            timeoutOnboarding = 30,
            timeOutSplashInter = 5,
            timeOutLanguageInter = 10,
            typeAdOnResume = AppOpenFormat.DEFAULT,
            typeAdOnboarding = AppOpenFormat.DEFAULT,
            expiredSplash = 5,
            maxPending = 5,
            waitingResume = false
        )
    }
}
