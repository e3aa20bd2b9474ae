package app.config.country

import android.content.Context
import app.config.tier.CountryTier
import app.intro.config.AdIdV2
import app.intro.config.FilledBackgroundStyle
import app.intro.config.IntroLayoutConfig

class CountryAwareFeatures(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback intro layout; adOnboardingId and adOnboardingShowMode stay null here while
         * languageId and onboardingId are fixed numbers.
         */
        val DEFAULT = IntroLayoutConfig(
            featurePagePosition = 1,
            adLanguageId = AdIdV2.DEFAULT,
            adOnboardingId = null,
            adOnboardingShowMode = null,
            isDynamicType = true,
            buttonStyle = FilledBackgroundStyle.DEFAULT,
            waitingForReference = false,
            useTabInputStyle = true,
            isActiveAdRefresh = false,
            isSplashFullscreen = true,
            languageId = 3,
            requiredRating = true,
            onboardingId = 12
        )
    }
}
