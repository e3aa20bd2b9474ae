/*
 * Tests phone lookup through UserSessionManager. It waits for the country list in items and picks
 * Vietnam from it. A collector is started on phoneSearchState before searchPhoneNumber runs, and
 * the main looper is drained until that collector gets the first LayoutInfoUpdate. One test seeds
 * two users under one number and expects both back; the other expects a single placeholder for an
 * unregistered number.
 */
package app.resources2

import android.os.Looper
import app.lifecycle.ApplicationComponent
import app.screen.LayoutInfoUpdate
import com.elnetra.android.App
import com.elnetra.base.data.PhoneEntry
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Looking a phone number up: a number nobody registered shows one placeholder user inside the chosen country. */
@RunWith(RobolectricTestRunner::class)
class PhoneSearchTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val sessionManager by lazy {
        (app.generatedComponent() as ApplicationComponent).userSessionManager.get() as UserSessionManager
    }

    /** Runs the main looper until [done] holds (the bundled lists and the lookup are read off the main thread). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The users a search of [phone] in Vietnam finds. */
    @Suppress("UNCHECKED_CAST")
    private fun search(phone: String): List<User> {
        idleUntil { sessionManager.items.isNotEmpty() }
        val vietnam = sessionManager.items.first { it.countryCode == "VN" }
        // UNDISPATCHED runs the collector on this thread up to its first suspension. It is
        // therefore already subscribed when the search fires and cannot miss the result.
        val result = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) {
            sessionManager.phoneSearchState.first { it is LayoutInfoUpdate }
        }
        sessionManager.searchPhoneNumber(phone, vietnam)
        idleUntil { result.isCompleted }
        return (result.getCompleted() as LayoutInfoUpdate<List<User>>).data
    }

    @Test
    fun aNumberRegisteredByTwoUsersFindsEachOnceWithItsPosition() {
        // The nanoTime remainder has at most seven digits and gives each run a fresh number, so
        // records left by earlier runs are not found.
        val phone = "+8490" + System.nanoTime() % 10_000_000
        val db = FirebaseDatabase.getInstance()
        runBlocking {
            for ((uid, name) in listOf("A-$phone" to "Ann", "B-$phone" to "Bao")) {
                db.getReference("users/$uid").setValue(User(uid, name = name, phone = phone).toMap()).await()
                // Each uid is filed under the number in phoneToUidMap as well as in users. Only
                // the first user is also given a location.
                db.getReference("phoneToUidMap/$phone/$uid").setValue(PhoneEntry("primary", uid, 1L)).await()
            }
            db.getReference("locations/A-$phone").setValue(UserLocation(21.03, 105.85, 7L).toMap()).await()
        }

        val users = search(phone).sortedBy { it.name }

        assertEquals(listOf("Ann", "Bao"), users.map { it.name })
        // After sorting by name, index 0 is the user that was given a location, so that stored
        // position must come back with it.
        assertEquals(UserLocation(21.03, 105.85, 7L), users[0].userLocation)
    }

    @Test
    fun anUnknownNumberGivesAPlaceholderInsideTheCountry() {
        val user = search("+84912345678").single()
        assertEquals("Unknown user", user.name)
        assertEquals("+84912345678", user.phone)
        // The ranges form a box around Vietnam's latitude and longitude. The placeholder's
        // position only has to fall inside it.
        assertTrue(user.userLocation.lat in 8.6..23.3 && user.userLocation.lng in 102.2..109.4)
    }
}
