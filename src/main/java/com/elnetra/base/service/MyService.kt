/*
 * Location foreground service built on BaseService. It starts LocationTracker updates, runs
 * ZoneAlertCheck on each LayoutInfoUpdate from UserSessionManager.userState, and reports GPS
 * switches to the same manager. A PROVIDERS_CHANGED_ACTION receiver is registered in onCreate and
 * unregistered in onDestroy. saveHistoryAlert turns a zone and a user into a HistoryAlert row
 * through ZoneAlertRepository. When the task is removed, a wakeup alarm starts the service again.
 */
package com.elnetra.base.service

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.LocationManager
import android.os.Build
import android.util.Log
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.User
import com.elnetra.base.data.Zone
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import conscrypt.hasLocationPermission
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.tasks.ZoneAlertCheck
import app.nortera.data.ZoneAlertRepository
import app.screen.LayoutInfoUpdate
import app.zones.ZoneRepository
import app.resources2.UserSessionManager
import app.location.LocationTracker
import conscrypt.AppUtils

@AndroidEntryPoint
class MyService : Hilt_MyService() {

    @Inject
    lateinit var locationRepository: ZoneRepository

    @Inject
    lateinit var notificationRepository: ZoneAlertRepository

    @Inject
    lateinit var firebaseViewModel: UserSessionManager

    @Inject
    lateinit var locationManager: LocationTracker

    override val foregroundType: Int = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION

    override fun observeFirebaseState() {
        // Every update of the friends list evaluates each friend's zone entry or exit.
        coroutineScope.launch {
            // collect suspends for as long as the scope lives. BaseService calls
            // observeFirebaseState on each start command, so each start launches one more
            // collector.
            firebaseViewModel.userState.collect { state ->
                if (state is LayoutInfoUpdate) ZoneAlertCheck(this@MyService, state.data).invoke()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationTracking() {
        // BaseService calls this only after AppUtils.hasRequiredPermissions passes for the
        // location type.
        locationManager.startLocationUpdates()
    }

    override fun stopServiceSafely() {
        try {
            // Stops the service through the application context. Any exception is logged with its
            // message only.
            MyService.stopService(applicationContext)
        } catch (e: Exception) {
            Log.e("FUCK", "stopServiceOnStartCommand e= ${e.message}")
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this class, so it works from any context.
         */
        fun stopService(context: Context) {
            context.stopService(Intent(context, MyService::class.java))
        }

        /**
         * id 0 lets the database assign the id; time is the wall-clock time at insert.
         */
        suspend fun saveHistoryAlert(
            myService: MyService,
            zoneInfo: Zone,
            userInfo: User,
            enter: Boolean
        ) {
            // Friend coordinates come from userInfo.userLocation and status from
            // zoneInfo.status.type. The function suspends until the repository insert returns.
            myService.notificationRepository.insertHistoryAlert(
                HistoryAlert(
                    id = 0,
                    userId = userInfo.userId,
                    userName = userInfo.name,
                    avatar = userInfo.avt,
                    batteryPercent = userInfo.batteryPercent,
                    zoneId = zoneInfo.id,
                    zoneName = zoneInfo.zoneName,
                    zoneRadius = zoneInfo.radius,
                    zoneLatitude = zoneInfo.latitude,
                    zoneLongitude = zoneInfo.longitude,
                    friendLatitude = userInfo.userLocation.lat,
                    friendLongitude = userInfo.userLocation.lng,
                    isEnter = enter,
                    status = zoneInfo.status.type,
                    time = System.currentTimeMillis()
                )
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This broadcast arrives whenever a location provider is switched on or off.
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // From API 33 the export flag is passed through ContextCompat. System broadcasts like this
        // one still reach a not-exported receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("JANEDOE", "My service gpsSwitchStateReceiver: start tramisu")
            ContextCompat.registerReceiver(
                this,
                gpsSwitchStateReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        } else {
            Log.d("JANEDOE", "My service gpsSwitchStateReceiver: start ")
            registerReceiver(gpsSwitchStateReceiver, filter)
        }
    }

    /**
     * Set when the instance is constructed, before onCreate runs, so it already exists when
     * onCreate registers it.
     */
    private val gpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Without location permission the change is ignored. With it, the current GPS state is
            // read through AppUtils rather than from the intent and passed to updateGPSStatus.
            if (context.hasLocationPermission()) {
                val on = AppUtils.isGpsEnabled(context)
                firebaseViewModel.updateGPSStatus(on)
            }

        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, which always runs after super.onCreate.
        unregisterReceiver(gpsSwitchStateReceiver)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {

        super.onTaskRemoved(rootIntent)
        val restartServiceIntent =
            Intent(applicationContext, MyService::class.java)
        // Request code 0 with the same explicit intent means each removal gets the same pending
        // intent. API 31 and above use the mutable flag; older versions update the existing intent
        // and keep it immutable.
        val restartServicePendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    this,
                    0,
                    restartServiceIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getService(
                    this,
                    0,
                    restartServiceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The indexed set calls AlarmManager.set(type, triggerAt, operation). The trigger is 1000
        // ms after boot in elapsed realtime, which has already passed on a running device, so the
        // alarm fires at once and can wake the device.
        alarmService[AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000] = restartServicePendingIntent
    }
}
