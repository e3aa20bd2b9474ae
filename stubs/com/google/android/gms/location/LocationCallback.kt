// Part of the fused location stand-in (see LocationServices.kt).
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    /**
     * This stub has no onLocationAvailability, unlike the real class.
     */
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult private constructor(val locations: List<Location>) {
    /** The newest fix of the result. */
    val lastLocation: Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>): LocationResult = LocationResult(ArrayList(locations))
    }
}
