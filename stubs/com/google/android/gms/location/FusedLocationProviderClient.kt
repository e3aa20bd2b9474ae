// Part of the fused location stand-in (see LocationServices.kt).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

class FusedLocationProviderClient internal constructor(private val context: Context) {

    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Fails with SecurityException without a location permission, as the SDK does. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> =
        try {
            val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
            synchronized(listeners) { listeners.put(callback, listener) }?.let { locationManager.removeUpdates(it) }
            // Only the priority, minimum interval and minimum distance reach LocationManager; the
            // interval, maximum update delay and wait-for-accurate setting are dropped, where the
            // SDK uses them.
            locationManager.requestLocationUpdates(
                providerFor(request.priority),
                request.minUpdateIntervalMillis,
                request.minUpdateDistanceMeters,
                listener,
                looper ?: Looper.getMainLooper(),
            )
            // The task is already complete here, unlike the SDK's, which completes later.
            Tasks.forResult(null)
        } catch (e: Exception) {
            synchronized(listeners) { listeners.remove(callback) }
            Tasks.forException(e)
        }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        synchronized(listeners) { listeners.remove(callback) }?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /** The newest last-known fix of the GPS or network provider, or null. */
    @get:SuppressLint("MissingPermission")
    val lastLocation: Task<Location?>
        get() = try {
            val fixes = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { it in locationManager.allProviders }
                .mapNotNull { locationManager.getLastKnownLocation(it) }
            Tasks.forResult(fixes.maxByOrNull { it.time })
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private val listeners = WeakHashMap<LocationCallback, LocationListener>()

        internal fun providerFor(priority: Int): String =
            if (priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER
            else if (priority == Priority.PRIORITY_PASSIVE) LocationManager.PASSIVE_PROVIDER
            else LocationManager.NETWORK_PROVIDER
    }
}
