package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.AdConfigSet

internal class AppOpenAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback config. The arguments are positional, so their order must follow the
         * constructor.
         */
        private val defaults = AdConfigSet(0, 1L, 60L, 30L, emptyList(), emptyList())
    }
}
