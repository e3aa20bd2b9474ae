package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.BannerAdsConfig

internal class BannerAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback banner config. The arguments are positional and must keep the constructor's
         * order.
         */
        private val Default = BannerAdsConfig(0, 60L, 30L, 45L, emptyList(), emptyList())
    }
}
