/*
 * Tests the zone and zone-alert DAOs taken from the app's generated ApplicationComponent. It
 * covers inserts with and without a given id, updates, deletes by id, the latest alert for one
 * zone and user, the alert count, and Flows that emit again after their table changes. Each
 * property getter looks up the component and the DAO again on every use.
 */
package com.elnetra.base.local

import app.friends.ZoneAlertDao
import app.friends.ZoneDao
import app.lifecycle.ApplicationComponent
import com.elnetra.android.App
import com.elnetra.base.data.ZoneAlert
import entity.Zone2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Zones and zone alerts kept in the Room database, through the DAOs the application component provides. */
@RunWith(RobolectricTestRunner::class)
class ZoneDatabaseTest {
    /**
     * The casts fail at once if the component's providers hand out other types.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).componentManager.generatedComponent() as ApplicationComponent
    private val zoneDao get() = component.zoneDao.get() as ZoneDao
    private val alertDao get() = component.zoneAlertDao.get() as ZoneAlertDao

    /**
     * Every field except id and name is fixed, so two zones built here differ only in those two.
     * Id 0 lets the insert assign an id.
     */
    private fun zone(id: Int, name: String) = Zone2(id, name, "12 Harbour Road", 10.77, 106.70, 1, 40, true, false, 0)

    /**
     * Alerts built here differ only in user, zone, enter flag and time. With id 0, each insert
     * gets its own row, as the count of 3 below confirms.
     */
    private fun alert(userId: String?, zoneId: Int, isEnter: Boolean, time: Long) =
        ZoneAlert(0, userId, "Ann", null, 80, zoneId, "Home", 40, "10.77", "106.7", "10.78", "106.71", isEnter, 0, time)

    @Test
    fun aZoneIsSavedAndReadBackAndTheLatestAlertOfAUserAtItIsFound() {
        // The database provider must return one shared instance.
        assertSame(component.gpsDatabase.get(), component.gpsDatabase.get())
        // insertZone returns the new row id, and the zone read back must carry it.
        val zoneId = zoneDao.insertZone(zone(0, "Home")).toInt()
        assertEquals(listOf(zone(zoneId, "Home")), zoneDao.getAllZones())

        alertDao.insertZoneAlert(alert("u1", zoneId, true, 1_000L))
        alertDao.insertZoneAlert(alert("u1", zoneId, false, 2_000L))
        alertDao.insertZoneAlert(alert("u2", zoneId, true, 3_000L))

        // User u1 has alerts at 1000 and 2000, so 2000 is the latest. The alert by u2 at 3000 does
        // not count for u1.
        val latest = alertDao.getLatestZoneAlert(zoneId, "u1")!!
        assertEquals(false, latest.isEnter)
        assertEquals(2_000L, latest.time)
        assertEquals("10.78", latest.friendLatitude)
        // The count covers the rows of all users.
        assertEquals(3, alertDao.countNorteRa())
    }

    @Test
    fun lookupsUpdatesAndDeletesMatchOnlyTheirOwnRows() {
        // With an id given, the insert puts that row; an update rewrites it in place.
        zoneDao.insertZone(zone(1, "Home"))
        zoneDao.insertZone(zone(11, "Work"))
        zoneDao.updateZone(zone(1, "House"))
        assertEquals(listOf(zone(1, "House"), zone(11, "Work")), zoneDao.getAllZones())
        // The delete compares the whole id: removing 1 keeps 11.
        zoneDao.deleteById(1)
        assertEquals(listOf(zone(11, "Work")), zoneDao.getAllZones())

        alertDao.insertZoneAlert(alert("u1", 1, true, 1_000L))
        // Nothing is found for another zone, another user or a null user, even though zone 1 has
        // an alert.
        assertNull(alertDao.getLatestZoneAlert(11, "u1"))
        assertNull(alertDao.getLatestZoneAlert(1, "u2"))
        assertNull(alertDao.getLatestZoneAlert(1, null))

        // An alert is deleted by its id; clearing removes the rest.
        alertDao.insertZoneAlert(alert("u2", 1, true, 2_000L))
        // Deleting the alert of u1 leaves the one of u2, so the count drops from 2 to 1.
        alertDao.deleteZoneAlert(alertDao.getLatestZoneAlert(1, "u1")!!)
        assertEquals(1, alertDao.countNorteRa())
        alertDao.deleteAllZoneAlerts()
        assertEquals(0, alertDao.countNorteRa())
    }

    @Test
    fun observedListsEmitAgainWhenTheirTableChanges() = runBlocking {
        // Collects into an unbounded channel and takes the first emission, the table as it stands.
        // It then applies the change and returns the next emission. The 10 s timeout fails a Flow
        // that never emits again.
        suspend fun <T> secondEmission(flow: Flow<T>, change: () -> Unit): T = withTimeout(10_000) {
            val emissions = Channel<T>(Channel.UNLIMITED)
            val collector = launch { flow.collect { emissions.send(it) } }
            emissions.receive()
            change()
            emissions.receive().also { collector.cancel() }
        }

        @Suppress("UNCHECKED_CAST")
        val zones = secondEmission(zoneDao.observeAllZones() as Flow<List<Zone2>>) { zoneDao.insertZone(zone(0, "Home")) }
        assertEquals(listOf("Home"), zones.map { it.name })

        // This alert is inserted before collecting, so the first emission already holds one row
        // and the second holds two.
        alertDao.insertZoneAlert(alert("u1", 1, true, 1_000L))
        @Suppress("UNCHECKED_CAST")
        val alerts = secondEmission(alertDao.observeNorteRa() as Flow<List<ZoneAlert>>) {
            alertDao.insertZoneAlert(alert("u1", 1, false, 2_000L))
        }
        // Newest first, as the alert history lists them.
        assertEquals(listOf(2_000L, 1_000L), alerts.map { it.time })
    }
}
