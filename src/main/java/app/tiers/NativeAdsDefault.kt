package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.NativeAdsConfig

internal class NativeAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback native config. The arguments are positional and must keep the constructor's
         * order.
         */
        private val Default = NativeAdsConfig(0, emptyList(), emptyList(), 60L, 30L)
    }
}
