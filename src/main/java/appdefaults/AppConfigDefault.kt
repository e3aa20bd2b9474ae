package appdefaults

import android.content.Context
import appconfig.AppConfig
import tier.CountryTier

class AppConfigDefault(
    val context: Context,
    val countryTier: CountryTier
) {
    /**
     * In field order, this includes a splash after 300 s in the background and location updates
     * every 60 s or 40 m.
     */
    companion object {
        /**
         * Fallback app config, used while config_app is blank or unreadable; the same values the
         * repository falls back to for each missing field.
         */
        val DEFAULT = AppConfig(true, false, 0, true, 300L, 60, 40, true)
    }
}
