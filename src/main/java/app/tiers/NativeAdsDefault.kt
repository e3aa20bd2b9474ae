/*
 * Supplies a fixed fallback NativeAdsConfig from a companion constant, with both list arguments
 * empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.NativeAdsConfig

internal class NativeAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT = NativeAdsConfig(0, emptyList(), emptyList(), 60L, 30L)
    }
}
