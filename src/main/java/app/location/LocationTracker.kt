/*
 * Drives fused location updates and the device settings check, and keeps the latest position state
 * for other code to read. requestLocationSettings builds a request from the remote-config interval
 * and distance, asks the settings client whether the device meets it, and passes a failure to
 * FailureListener. startLocationUpdates registers the single LocationUpdateCallback for one-second
 * high-accuracy fixes on the main looper. That callback writes locationFlow, lastLatLng and
 * lastLocation here, and reads context, preferences, remote config and firebaseRepository.
 * firebaseRepository is field-injected, so it must be set before the first fix is uploaded.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import conscrypt.AppUtils
import app.firebase.FirebaseRepository
import javax.inject.Inject
import kotlin.math.cos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import listeners.FailureListener
import app.prefs.AppPreferences
import app.config.remote.RemoteConfigRepository
import app.screen.LoadingEvent

class LocationTracker @Inject constructor(
    val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val appPreferences: AppPreferences
) {

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Created on first use, so no fused client exists until startLocationUpdates runs.
     */
    private val locationClient by lazy {
         LocationServices.getFusedLocationProviderClient(context)
    }
    companion object {
        /**
         * Returns a box reaching radiusMeters north, south, east and west of center. Longitude
         * degrees shrink with cos(latitude): at 60° (cos 0.5), a 1110 m radius gives deltaLat 0.01
         * but deltaLng 0.02.
         */
        fun boundsAround(
            center: LatLng,
            radiusMeters: Double
        ): LatLngBounds {
            // 1 градус широты ≈ 111 км → 111000 метров
            // 1 градус долготы ≈ 111 км × cos(широта)
            val latRad = Math.toRadians(center.latitude)
            val deltaLat = radiusMeters / 111_000.0
            val deltaLng = radiusMeters / (cos(latRad) * 111_000.0)

            val southwest = LatLng(center.latitude - deltaLat, center.longitude - deltaLng)
            val northeast = LatLng(center.latitude + deltaLat, center.longitude + deltaLng)

            return LatLngBounds(southwest, northeast)
        }
    }

    var lastLocation: Location? = null
    /**
     * Starts as LoadingEvent(0), so collectors of flowWrapper see a loading state until the first
     * fix replaces it with a LayoutInfoUpdate.
     */
    val locationFlow = MutableStateFlow<Any>(LoadingEvent(0))
    val flowWrapper = locationFlow.asStateFlow()
    var lastLatLng: LatLng? = null

    @SuppressLint("MissingPermission")
    fun requestLocationSettings(activity: FragmentActivity) {
        // Remote config gives the interval in seconds, hence the * 1000L: 30 becomes 30000 ms.
        // This request is used only for the settings check below, not for the updates started in
        // startLocationUpdates.
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            remoteConfigRepository.getConfigAppRaw().locationUpdateIntervalSeconds * 1000L
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(15_000L) // самые быстрые обновления
            .setMaxUpdateDelayMillis(remoteConfigRepository.getConfigAppRaw().locationUpdateIntervalSeconds * 1000L)
            .setMinUpdateDistanceMeters(remoteConfigRepository.getConfigAppRaw().locationUpdateDistanceMeters.toFloat())
            .build()

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Settings already met: nothing more to ask.
        task.addOnSuccessListener { }
        task.addOnFailureListener(
            FailureListener(
                activity,
                1
            )
        )
    }


    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Removing the shared callback first keeps repeated calls from stacking registrations.
        // Updates stay off when AppUtils.isGpsEnabled reports false.
        locationClient.removeLocationUpdates(locationCallback)
        if (!AppUtils.isGpsEnabled(context)) return
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            1000 // Интервал 1 секунда
        )
            .setWaitForAccurateLocation(false) // Не ждём точности
            .setMinUpdateIntervalMillis(500) // Минимальная задержка между обновлениями
            .setMaxUpdateDelayMillis(1000) // Максимальная задержка доставки обновлений
            .build()

        locationClient.requestLocationUpdates(
            /* request = */ locationRequest,
            /* callback = */ locationCallback,
            /* looper = */ Looper.getMainLooper()
        )
    }


    private val locationCallback = LocationUpdateCallback(this)


}
