/*
 * Runs the location service, started through ServiceStarter, under Robolectric. It checks what the
 * service writes to the Firebase Realtime Database and to the Room alert table, and which
 * notification it posts. Tests that start the service first grant the location permissions;
 * without them no service is started. valueAt and waitUntil poll for up to 5 s and idle the main
 * looper between tries, because the results arrive from other threads.
 */
package com.elnetra.base.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.friends.ZoneAlertDao
import app.lifecycle.ApplicationComponent
import app.location.tasks.ServiceStarter
import app.nortera.data.ZoneAlertRepository
import app.resources2.UserSessionManager
import app.zones.ZoneRepository
import app.friends.ZoneDao
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneType
import app.prefs.AppPreferences
import com.elnetra.android.App
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tracking service: it uploads the device's fixes to locations/{uid} and records friends entering zones. */
@RunWith(RobolectricTestRunner::class)
class TrackingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Waits for the value at [path] (written from an IO thread), running the main looper meanwhile. */
    private fun valueAt(path: String): Any? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A one-shot get() of the node. A null value means nothing has been written there yet.
            val value = runBlocking { FirebaseDatabase.getInstance().getReference(path).get().await().value }
            if (value != null) return value
            Thread.sleep(10)
        }
        // After 5 s with no value, the caller's cast to Map fails the test.
        return null
    }

    private val component get() = app.generatedComponent() as ApplicationComponent

    /** Stores [id] as the device id once the app's own start has stored its id (so it is not overwritten). */
    private fun useDeviceId(id: String) {
        val deadline = System.currentTimeMillis() + 5000
        while (AppPreferences(app).saveUUID.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Overwrites the stored id, so the service writes under an id that is unique to this run.
        AppPreferences(app).saveUUID = id
    }

    private fun startService() {
        ServiceStarter.startLocationService(app)
        // Robolectric only records started services, so the recorded intent is passed to a service
        // built here. create() and startCommand() then run it.
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(MyService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFixAfterTheServiceStartsIsStoredUnderTheDeviceId() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A new id for each run, so a value already stored at an older path cannot satisfy
        // valueAt.
        val uid = "DEVICE-" + System.nanoTime()
        useDeviceId(uid)
        startService()

        // A GPS fix is delivered to the location listeners registered with the shadow manager.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8584; longitude = 2.2945; time = System.currentTimeMillis()
        })

        val stored = valueAt("locations/$uid") as Map<*, *>
        // The fix must be stored under the keys lat and lng with the exact degrees.
        assertEquals(48.8584, stored["lat"])
        assertEquals(2.2945, stored["lng"])
    }

    @Test
    fun aFriendEnteringThenLeavingAZoneRecordsBothAlertsAndTheLeaveIsNotified() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The zone sits at the friend's first location. The returned zone carries the id assigned
        // on insert.
        val zoneId = runBlocking {
            ZoneRepository(component.zoneDao.get() as ZoneDao)
                .insertZone(Zone(0, "Office", "1 Rua Augusta", 38.7100, -9.1370, ZoneType.Other)).id
        }
        val friend = "FRIEND-" + System.nanoTime()
        val location = FirebaseDatabase.getInstance().getReference("locations/$friend")
        runBlocking {
            // The friend's user record supplies the name "Ann" that the notification shows.
            FirebaseDatabase.getInstance().getReference("users/$friend").setValue(User(friend, name = "Ann").toMap()).await()
            location.setValue(UserLocation(38.7100, -9.1370, 1L).toMap()).await()
        }
        // The friend is listed in friendIds before the service starts and the subscriptions are
        // refreshed.
        AppPreferences(app).friendIds = friend
        startService()
        (component.userSessionManager.get() as UserSessionManager).updateSubscriptions()
        val alerts = ZoneAlertRepository(component.zoneAlertDao.get() as ZoneAlertDao)
        // Uses a safe call, so a null result keeps waitUntil polling instead of failing.
        val latestIsEnter = { alerts.insertAlert(friend, zoneId)?.isEnter }
        waitUntil { latestIsEnter() == true }

        // The friend moves 2 km away: only the location record changes.
        runBlocking { location.setValue(UserLocation(38.7280, -9.1370, 2L).toMap()).await() }
        waitUntil { latestIsEnter() == false }
        // Both the enter and the leave are kept as separate rows.
        assertEquals(2, runBlocking { alerts.countAlerts() })
        // The enter was the first state (saved only); the leave flips it and is notified.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Only notifications that name the zone are counted, so any other notification the service
        // posts is ignored.
        val zoneTexts = { notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.filter { it.contains("Office") } }
        waitUntil { zoneTexts().isNotEmpty() }
        // Exactly one zone notification is expected, and it uses the friend's stored name.
        assertEquals(listOf("Ann has left Office"), zoneTexts())
    }

    /**
     * Polls for up to 5 s while idling the main looper, then asserts once more, so a timeout fails
     * the test.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun withoutLocationPermissionNoServiceStarts() {
        // This test grants no location permission.
        ServiceStarter.startLocationService(app)

        assertEquals(null, shadowOf(app).nextStartedService)
        assertFalse(AppPreferences(app).isOnline)
    }
}
