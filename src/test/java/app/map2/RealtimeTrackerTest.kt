/*
 * Seeds two friends' user and location records into Firebase Realtime Database, stores their ids
 * in AppPreferences and refreshes the session's subscriptions. It then opens the realtime tracker
 * from the main screen, with location permission granted and a simulated GPS fix. The test waits
 * for the view model's markers and the friend list to catch up, and checks marker positions and
 * the formatted distances. It then moves one friend in the database and waits for that marker to
 * follow. Finally it exercises the map type dialog, the my-location card, marker and map taps
 * through MapClickListener, and the zones card.
 */
package app.map2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.countrycode.FriendInfoDialog
import app.countrycode.InfoAddressDialog
import app.countrycode.MapTypeDialog
import app.jobs.MainFragment
import app.zone.create.MyZonesFragment
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.resources2.UserSessionManager
import app.res.ViewIds
import com.elnetra.android.App
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.elnetra.featuremain.ui.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PHONE
import testing.tap

/** The live map: a marker per friend that follows the friend, the sheet's distances, the marker and map taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class RealtimeTrackerTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = FirebaseDatabase.getInstance()

    /**
     * Alternates idling the main looper by 100 ms with a short real sleep, so that work finishing
     * on other threads can post back. It gives up after 5 s of wall time and then fails on the
     * final assertion instead of hanging.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * runBlocking with await makes both writes complete, the user record first, before the test
     * goes on.
     */
    private fun addFriend(id: String, name: String, lat: Double, lng: Double) = runBlocking {
        database.getReference("users/$id").setValue(User(id, name = name, hasOnline = true).toMap()).await()
        database.getReference("locations/$id").setValue(UserLocation(lat, lng, 1L).toMap()).await()
    }

    @Test
    fun eachFriendHasAMarkerThatFollowsTheFriend() {
        // The ids carry System.nanoTime(), so records left in the database by earlier runs never
        // match this run's friends.
        val (ann, bob) = "ANN-" + System.nanoTime() to "BOB-" + System.nanoTime()
        addFriend(ann, "Ann", 38.7100, -9.1370)
        addFriend(bob, "Bob", 38.7223, -9.1393)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The friend ids are stored as one comma-separated string before updateSubscriptions is
        // called, so that call sees both ids.
        AppPreferences(app).friendIds = "$ann,$bob"
        ((app.generatedComponent() as ApplicationComponent).userSessionManager.get() as UserSessionManager).updateSubscriptions()
        // Location permissions are granted before the tracker opens, so the screen can request
        // location updates when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val shown = { activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) }
        tap((shown() as MainFragment).binding.layoutRealtimeTracker.binding.content)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val map = shown() as RealtimeTrackerFragment
        // The own fix (the screen asked for updates): the sheet measures from it, not from 0,0.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 38.7217; longitude = -9.1400; time = System.currentTimeMillis()
        })

        val markers = map.realtimeViewModel.friends
        // Waiting on lastLocation as well as on two markers and two laid-out rows ensures the
        // distances read below were computed after the own fix arrived.
        waitFor { markers.size == 2 && map.binding.rclListFriend.childCount == 2 && map.friendVerticalAdapter.lastLocation != null }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(LatLng(38.7100, -9.1370), markers.single { it.userId == ann }.maker.position)
        assertEquals(2, map.realtimeViewModel.friendMarkers.size)
        val distances = (0 until 2).map { map.binding.rclListFriend.getChildAt(it) }
            .associate { it.findViewById<TextView>(ViewIds.tv_name).text.toString() to it.findViewById<TextView>(ViewIds.tvDistance).text.toString() }
        // The expected texts depend on the fix simulated above. The map is keyed by each row's
        // name view, so the order of the rows does not matter.
        assertEquals(mapOf("Ann" to "1.32 km", "Bob" to "90.23 m"), distances)

        // Ann moves: her marker follows.
        runBlocking { database.getReference("locations/$ann").setValue(UserLocation(38.7300, -9.1500, 2L).toMap()).await() }
        waitFor { markers.single { it.userId == ann }.maker.position == LatLng(38.7300, -9.1500) }
        assertEquals(2, map.realtimeViewModel.friendMarkers.size)

        // The map type card's dialog: Satellite gives the satellite map with labels; close dismisses it.
        tap(map.binding.cardTypeMap)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single fails if the dialog is missing or shown more than once.
        val types = map.childFragmentManager.fragments.single { it is MapTypeDialog } as MapTypeDialog
        tap(types.binding.llMapSatellite)
        tap(types.binding.ivCloseMapType)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The Satellite choice is expected to set MAP_TYPE_HYBRID, which shows satellite imagery
        // with labels.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.googleMap!!.mapType)
        assertTrue(map.childFragmentManager.fragments.none { it is MapTypeDialog })
        // My location moves the camera to the own fix.
        tap(map.binding.cardMyLocation)
        assertEquals(LatLng(38.7217, -9.1400), map.googleMap!!.cameraPosition.target)

        // A tap on Ann's marker opens her dialog; a tap on the map opens the address dialog.
        MapClickListener(map).onMarkerClick(markers.single { it.userId == ann }.maker)
        MapClickListener(map).onMapClick(LatLng(38.7150, -9.1300))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialogs = map.childFragmentManager.fragments
        assertTrue(dialogs.any { it is FriendInfoDialog } && dialogs.any { it is InfoAddressDialog })
        // findViewsWithText appends to actions on every call, so after both labels the list holds
        // one view per label found, which is what the count of 2 checks.
        val actions = ArrayList<View>()
        for (text in listOf("Direction", "Follow location")) {
            dialogs.single { it is FriendInfoDialog }.requireView().findViewsWithText(actions, text, View.FIND_VIEWS_WITH_TEXT)
        }
        assertEquals(2, actions.size)

        // The My zones card opens the zones.
        tap(map.binding.cardMyZones)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shown() is MyZonesFragment)
    }
}
