/*
 * Supplies a fixed fallback AdConfigSet from a companion constant, with both list arguments empty.
 */
package app.tiers

import android.content.Context
import tier.CountryTier
import adconfig.AdConfigSet

internal class AppOpenAdsDefault(
    val context: Context,
    val countryTier: CountryTier,
) {
    companion object {
        val DEFAULT = AdConfigSet(0, 1L, 60L, 30L, emptyList(), emptyList())
    }
}
