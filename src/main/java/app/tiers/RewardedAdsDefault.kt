/*
 * Supplies a fixed fallback RewardedAdsConfig from a companion constant, with false first and both
 * list arguments empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.RewardedAdsConfig

internal class RewardedAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT = RewardedAdsConfig(false, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
