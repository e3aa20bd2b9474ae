// Part of the fused location stand-in (see LocationServices.kt).
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient internal constructor(private val context: Context) {

    /** Satisfied when every request's provider is enabled; otherwise resolvable by the location settings screen. */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = request.requests.map { FusedLocationProviderClient.providerFor(it.priority) }
            .filter { it != LocationManager.PASSIVE_PROVIDER }
        val usable = providers.all { manager.isProviderEnabled(it) }
        if (usable) return Tasks.forResult(LocationSettingsResponse(providers.toSet()))
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE,
        )
        // The status is always RESOLUTION_REQUIRED; the SDK can also fail with
        // SETTINGS_CHANGE_UNAVAILABLE when the settings cannot be fixed.
        return Tasks.forException(
            ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", resolution))
        )
    }
}

/**
 * Nothing reads alwaysShow here; in the SDK it shapes the resolution dialog.
 */
class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }

        fun build() = LocationSettingsRequest(ArrayList(requests), alwaysShow)
    }
}

/** The providers found enabled for the request. */
class LocationSettingsResponse internal constructor(val enabledProviders: Set<String>)
