package app.config.country

import android.content.Context
import app.config.tier.CountryTier
import app.intro.config.AdPagePositionConfig

class CountryAwareSettings(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback ad placement; note onboardingNativePages and onboardingInterstitialPages both
         * list page 2, so that page is named in both.
         */
        val DEFAULT = AdPagePositionConfig(
            preloadNativeOnboarding = true,
            totalOnboardingPage = 1,
            interstitialSplash = false,
            onboardingNativePages = listOf(1, 2),
            onboardingNativeScreens = listOf(2, 4),
            onboardingInterstitialScreens = listOf(3),
            onboardingInterstitialPages = listOf(2, 4),
            splashActivityOnboarding = false,
            numberIntervalOnboardingPage = 5,
            interstitialLanguage = false
        )
    }
}
