/*
 * Base for foreground services: each start command promotes the service to the foreground with a
 * notification, marks the user online, starts location tracking, may hold a wake lock, then calls
 * observeFirebaseState. Subclasses supply foregroundType and the three abstract hooks. For the
 * location type, missing permissions make onCreate skip the foreground start, and make
 * onStartCommand call stopServiceSafely and return START_NOT_STICKY. preferences.isOnline is set
 * to true on start and to false in onDestroy, each write through coroutineScope.
 */
package com.elnetra.base.service

import app.analytics.AnalyticsManager
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.BRAND
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.ServiceCompat
import app.config.remote.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.notify.NotificationHelper
import app.prefs.AppPreferences
import app.location.LocationTracker
import conscrypt.AppUtils

abstract class BaseService : Service() {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var appRepository: RemoteConfigRepository

    @Inject
    lateinit var appConfig: AnalyticsManager

    companion object {
        /**
         * Sent as the type argument below API 34 instead of foregroundType.
         */
        const val defaultServiceType = 0
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the work runs on the
     * main thread.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This is a Lazy object rather than a delegate, so callers read notificationBuilder.value. The
     * helper is built on its first read.
     */
    internal val notificationBuilder = lazy {
        NotificationHelper(context = this)
    }

    private val powerManager by lazy {
        getSystemService(POWER_SERVICE) as PowerManager
    }

    private val locationManager by lazy { LocationTracker(this, appRepository, preferences) }

    abstract val foregroundType: Int
    final override fun onBind(intent: Intent): IBinder? = null

    abstract fun observeFirebaseState()
    abstract fun startLocationTracking()
    abstract fun stopServiceSafely()

    override fun onCreate() {
        super.onCreate()
        Log.e("FUCK", "onCreate")

        // Check permissions before starting foreground service
        val serviceType = foregroundType
        // A location-type foreground start is refused by the platform without the permissions, so
        // onCreate returns before trying and leaves the stop to onStartCommand.
        if (serviceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION) {
            if (!AppUtils.hasRequiredPermissions(this)) {
                Log.w("FUCK", "Missing required permissions for foreground service")
                return
            }
        }

        // Any exception from the foreground start is only printed, so onCreate still completes.
        try {
            startForeGround(notificationBuilder.value.buildServiceNotification(), serviceType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        Log.e("FUCK", "onDestroy")
        // The launch is dispatched to the main thread, so the flag is written after this method
        // and super.onDestroy have returned.
        coroutineScope.launch {
            preferences.isOnline = false
        }
        super.onDestroy()
    }

    final override fun stopService(name: Intent?): Boolean {
        Log.e("FUCK", "stopService")
        return super.stopService(name)
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.e("FUCK", "onStartCommand intent = $intent")

        // Check permissions before proceeding
        val serviceType = foregroundType
        if (serviceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION) {
            if (!AppUtils.hasRequiredPermissions(this)) {
                Log.w("FUCK", "Missing required permissions in onStartCommand")
                stopServiceSafely()
                return START_NOT_STICKY
            }
        }
        // Runs on every start command and reuses notification id 1000. Unlike in onCreate, an
        // exception here is not caught.
        startForeGround(notificationBuilder.value.buildServiceNotification(), serviceType)
        coroutineScope.launch {
            preferences.isOnline = true
        }
        startLocationTracking()
        val brandList = listOf("honor", "huawei")
        // Lowercasing makes the match case-insensitive. For example, BRAND "HUAWEI" becomes
        // "huawei" and gets the tag LocationManagerService, while "honor" gets com.my_app:LOCK.
        val brand = BRAND.lowercase()
        // Hold a partial wake lock for one minute on Honor and Huawei devices
        if (brand in brandList) {

            val identifier =
                if (brand.lowercase() == "huawei") "LocationManagerService" else "com.my_app:LOCK"
            val wakeLock: PowerManager.WakeLock =
                (powerManager).run {
                    newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, identifier)
                }
            wakeLock.apply {
                // The timeout releases the lock after 60000 ms. A new lock is created on every
                // start command on these brands.
                acquire(60 * 1000L)
            }
        }

        observeFirebaseState()
        // Asks the system to recreate the service after it is killed; the restart calls
        // onStartCommand with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.e("FUCK", "onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }

    private fun startForeGround(notification: Notification, type: Int) {
        ServiceCompat.startForeground(
            this,
            1_000,
            notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) type else defaultServiceType
        )
    }
}
