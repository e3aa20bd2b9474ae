package app.config.remote

/**
 * Remote config keys of the tier lists: comma-separated ISO country codes, e.g. "us,gb,de".
 */
object CountryTiersParam {
    /**
     * Renaming a key stops the app reading values stored under the old name.
     */
    const val KEY_TIER_1 = "config_country_tier_1"
    const val KEY_TIER_2 = "config_country_tier_2"
}
