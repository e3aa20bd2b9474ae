/*
 * Supplies a fixed fallback InterstitialAdsConfig from a companion constant, with false as its
 * first argument and both list arguments empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.InterstitialAdsConfig

internal class InterstitialAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT =
            InterstitialAdsConfig(false, 10, 600L, 37L, 10L, 0, emptyList(), emptyList(), 60L, 30L)
    }
}
