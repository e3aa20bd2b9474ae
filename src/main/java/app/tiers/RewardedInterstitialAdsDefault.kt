/*
 * Supplies a fixed fallback RewardedInterstitialAdsConfig from a companion constant, with false
 * first and both list arguments empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.RewardedInterstitialAdsConfig

internal class RewardedInterstitialAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT = RewardedInterstitialAdsConfig(false, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
