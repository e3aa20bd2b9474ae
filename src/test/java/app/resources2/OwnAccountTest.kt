/*
 * Drives the app's UserSessionManager against the Firebase Realtime Database under Robolectric.
 * Each test first pins the device id in AppPreferences, then calls the session manager and polls
 * the main looper until the result appears in locationState, the database or the preferences. The
 * uid carries a nanoTime suffix, so every test works on its own users/{uid} record.
 */
package app.resources2

import android.os.Looper
import android.provider.Settings
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.screen.LayoutInfoUpdate
import com.elnetra.android.App
import com.elnetra.base.data.User
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The own-device account: on a first run its users/{uid} record is loaded, or created from the device; friends are kept both ways. */
@RunWith(RobolectricTestRunner::class)
class OwnAccountTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs by lazy { AppPreferences(app) }
    private val sessionManager by lazy {
        (app.generatedComponent() as ApplicationComponent).userSessionManager.get() as UserSessionManager
    }
    /**
     * JUnit builds a new instance for each test, so each test gets its own uid and never reads a
     * record another test wrote.
     */
    private val uid = "DEVICE-" + System.nanoTime()

    /** Stores [id] as the device id once the app's own start has stored its id (so it is not overwritten). */
    private fun useDeviceId(id: String) {
        // The loop drains the main looper for up to five seconds until saveUUID is non-empty.
        // Setting the id only after that keeps the app's own write from replacing it. Past the
        // deadline, the id is set anyway.
        val deadline = System.currentTimeMillis() + 5000
        while (AppPreferences(app).saveUUID.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        AppPreferences(app).saveUUID = id
    }

    /** Loads the profile and waits for the published user (the record is read and written off the main thread). */
    private fun loadedUser(): User {
        useDeviceId(uid)
        sessionManager.loadUserProfile()
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (sessionManager.locationState.value as? LayoutInfoUpdate<*>)?.let { return it.data as User }
            Thread.sleep(10)
        }
        throw AssertionError("no user published")
    }

    @Test
    fun aFirstRunCreatesTheRecordNamedAfterTheDevice() {
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel of Anna")

        val user = loadedUser()

        assertEquals(uid, user.userId)
        // Only the suffix is checked, because the created name ends with a space followed by the
        // device name.
        assertTrue(user.name.endsWith(" Pixel of Anna"))
        // Reading users/$uid back shows the record was written to the database, not only
        // published.
        val stored = runBlocking { FirebaseDatabase.getInstance().getReference("users/$uid").get().await().value as Map<*, *> }
        assertEquals(user.name, stored["name"])
        assertEquals(user.name, prefs.saveUserName)
        assertTrue(prefs.isGetOrCreateAccount)
    }

    @Test
    fun aFirstRunKeepsAnExistingRecordAndItsFriends() {
        runBlocking {
            FirebaseDatabase.getInstance().getReference("users/$uid")
                .setValue(User(uid, mutableListOf("F1", "F2"), "Anna", "", "+15550100").toMap()).await()
        }

        val user = loadedUser()

        assertEquals("Anna", user.name)
        // The friend ids reach the preferences joined by commas, with no spaces.
        assertEquals("F1,F2", prefs.friendIds)
        assertEquals("+15550100", prefs.savePhoneNumber)
    }

    @Test
    fun addingAFriendPutsEachInTheOthersList() {
        useDeviceId(uid)
        val friend = User("F-$uid", mutableListOf("X"), "Bao")

        // Saving with true links both sides. The friend's list gains this device's uid after its
        // existing "X", and this device's list holds only the friend.
        sessionManager.saveUser(friend, true)

        val db = FirebaseDatabase.getInstance()
        fun friendsOf(id: String): Any? = runBlocking { db.getReference("users/$id/friend_ids").get().await().value }
        val deadline = System.currentTimeMillis() + 5000
        // The loop polls the friend's list because that write is asserted last. It stops after
        // five seconds even if nothing appeared.
        while (friendsOf(friend.userId) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(friend.userId), friendsOf(uid))
        assertEquals(listOf("X", uid), friendsOf(friend.userId))
        assertEquals(friend.userId, prefs.friendIds)
    }
}
