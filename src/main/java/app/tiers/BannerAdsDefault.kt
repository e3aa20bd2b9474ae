/*
 * Supplies a fixed fallback BannerAdsConfig from a companion constant, with both list arguments
 * empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.BannerAdsConfig

internal class BannerAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT = BannerAdsConfig(0, 60L, 30L, 45L, emptyList(), emptyList())
    }
}
