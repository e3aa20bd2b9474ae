/*
 * Holds a context and a country tier, and exposes a default ShortcutResult built with no arguments
 * as a shared fallback.
 */
package app.config.country

import android.content.Context
import tier.CountryTier
import app.intro.config.ShortcutResult

class CountryAwareConfig(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {
        val DEFAULT = ShortcutResult()
    }
}
