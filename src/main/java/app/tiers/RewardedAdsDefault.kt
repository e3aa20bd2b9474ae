package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.RewardedAdsConfig

internal class RewardedAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback rewarded config. The arguments are positional and must keep the constructor's
         * order.
         */
        private val Default = RewardedAdsConfig(false, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
