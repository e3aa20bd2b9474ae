package app.tiers

import android.content.Context
import country.CountryTier
import adconfig.RewardedInterstitialAdsConfig

internal class RewardedInterstitialAdsDefault(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
) {
    companion object {
        /**
         * Fallback config with both lists empty. The arguments are positional and must keep the
         * constructor's order.
         */
        private val Default = RewardedInterstitialAdsConfig(false, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
