/*
 * Holds a context and a country tier, and exposes a fixed default IntroLayoutConfig for the
 * language screen that needs neither of them. Version 1 of the layout is used, items get a filled
 * background, flags are hidden, secondary language names are shown and no language is picked
 * automatically.
 */
package app.config.country

import android.content.Context
import tier.CountryTier
import app.intro.config.TextIconLayer
import app.intro.config.FilledBackgroundStyle
import app.intro.config.IntroLayoutConfig

/**
 * The companion DEFAULT is created once per process, so every caller that reads it shares the same
 * instance.
 */
class CountryAwareFeatures(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        /**
         * Fallback language screen layout; both CTA colours stay null here while the save
         * button delays are fixed numbers.
         */
        val DEFAULT = IntroLayoutConfig(
            versionUsage = 1,
            ctaStyle = TextIconLayer.INSTANCE,
            ctaBackground = null,
            ctaTextIconColor = null,
            ctaHasShadow = true,
            itemBackgroundStyle = FilledBackgroundStyle.INSTANCE,
            isShowFlag = false,
            isShowSecondaryLanguageName = true,
            isAutoSelectDefaultLanguage = false,
            mainSaveButtonShowAfterSelectIsEnable = true,
            mainSaveButtonShowAfterSelectDelay = 3,
            secondarySaveButtonIsEnable = true,
            secondarySaveButtonTimeDelayForShow = 12
        )
    }
}
