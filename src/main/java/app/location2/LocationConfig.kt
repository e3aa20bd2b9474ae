package app.location2

import app.country.CountryTier
import app.location.LocationSettings
import android.content.Context

class LocationConfig(
    private val applicationContext: Context,
    private val countryTier: CountryTier
) {
    companion object {

        /**
         * Shared defaults: tracking on, no minimum time between updates, 20 for distance change,
         * holding radius 30 with a floor of 1.
         */
        val defaultConfig = LocationSettings(
            isTrackingEnabled = true,
            minTimeBetweenUpdates = 0,
            minDistanceChangeForUpdate = 20,
            holdingRadiusMeters = 30,
            minimumHoldingRadius = 1
        )
    }
}
