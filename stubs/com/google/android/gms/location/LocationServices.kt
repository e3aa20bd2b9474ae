// Stand-in for Google Play services' fused location (play-services-location is served, but its
// client only works through Google Play services, which this machine lacks): the fused provider
// client hands the request on to android.location.LocationManager (GPS for high accuracy, the
// network provider otherwise), which Robolectric lets a run feed, and passes each fix on to the
// LocationCallback as a LocationResult on the given looper. The settings client answers from the
// LocationManager: satisfied when the request's provider is enabled, otherwise a
// ResolvableApiException whose resolution opens the system's location settings.
package com.google.android.gms.location

import android.app.Activity
import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.applicationContext)

    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
        FusedLocationProviderClient(activity.applicationContext)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient(context.applicationContext)

    @JvmStatic
    fun getSettingsClient(activity: Activity): SettingsClient = SettingsClient(activity.applicationContext)
}
