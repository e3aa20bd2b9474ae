package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.InterstitialAdsConfig

internal class InterstitialAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback interstitial config. The ten arguments are positional, so changing their order
         * silently changes the meaning.
         */
        private val Default =
            InterstitialAdsConfig(false, 10, 600L, 37L, 10L, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
