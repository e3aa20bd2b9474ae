/*
 * Receives each fused-location batch and publishes the newest fix on the main thread. Then, on the
 * IO dispatcher, it stores the fix in preferences and decides whether to send it to
 * firebaseRepository. A fix is uploaded only if it is at least the configured distance from
 * lastLocation, the configured interval has passed since the stored upload time, the network is
 * available and tracking is enabled. Every path ends with lastLocation replaced by the new fix, so
 * the distance check compares against the previous fix, not the last uploaded one.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.screen.LayoutInfoUpdate
import app.firebase.support.currentTimeSeconds
import app.firebase.support.isNetworkAvailable

internal class LocationUpdateCallback(val locationTracker: LocationTracker) :
    LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // A result without a last location is ignored.
        val locationNetworkAware = locationResult.lastLocation ?: return
        locationTracker.scope.launch(Dispatchers.Main) {
            locationTracker.locationFlow.value = LayoutInfoUpdate(locationNetworkAware)

            val currentLatLng = LatLng(locationNetworkAware.latitude, locationNetworkAware.longitude)
            locationTracker.lastLatLng = currentLatLng

            withContext(Dispatchers.IO) {
                locationTracker.appPreferences.apply {
                    saveMyLat = currentLatLng.latitude.toFloat()
                    saveMyLng = currentLatLng.longitude.toFloat()
                }

                // With no earlier fix (null), the distance check is skipped and the fix goes on to
                // the interval check.
                val lastCache = locationTracker.lastLocation

                // ⚠️ ФИЛЬТР 1: minPositionChangeDistanceMeters
                if (lastCache != null && lastCache.distanceTo(locationNetworkAware) <
                    locationTracker.remoteConfigRepository.getConfigAppRaw().locationUpdateDistanceMeters
                ) {
                    locationTracker.lastLocation = locationNetworkAware
                    return@withContext
                }

                // Elapsed seconds since the last upload are compared with the interval: with
                // interval 60, an upload at 1000 and now at 1030 gives 30, so the fix is not sent.
                val currentTime = currentTimeSeconds()

                // ⚠️ ФИЛЬТР 2: Интервал обновления

                if (currentTime - locationTracker.appPreferences.lastUpdateFirestoreTimeSeconds <
                    locationTracker.remoteConfigRepository.getConfigAppRaw().locationUpdateIntervalSeconds
                ) {
                    locationTracker.lastLocation = locationNetworkAware
                    return@withContext
                }


                if (locationTracker.context.isNetworkAvailable() && locationTracker.appPreferences.trackingAvailable) {
                    locationTracker.lastLocation = locationNetworkAware
                    // The upload time is stored before updateLocation is called.
                    locationTracker.appPreferences.lastUpdateFirestoreTimeSeconds =
                        currentTime

                    locationTracker.firebaseRepository.updateLocation(
                        LatLng(locationNetworkAware.latitude, locationNetworkAware.longitude),
                        locationTracker.appPreferences.saveUUID
                    )
                } else {
                    locationTracker.lastLocation = locationNetworkAware
                }
            }
        }
    }

}
