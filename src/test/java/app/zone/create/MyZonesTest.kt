package app.zone.create

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.friends.ZoneDao
import app.jobs.MainFragment
import app.lifecycle.ApplicationComponent
import app.location.LocationTracker
import app.res.ViewIds
import app.zones.ZoneRepository
import app.countrycode.ConfirmDeleteZoneDialog
import com.elnetra.android.App
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import com.elnetra.featuremain.ui.MainActivity
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.concurrent.TimeUnit
import extensions.lastClickTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import testing.PHONE
import testing.tap

/** My zones: a zone is created on the map, listed, stored in Room, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyZonesTest.LisbonGeocoder::class], qualifiers = PHONE)
class MyZonesTest {
    /** A geocoder that finds one address anywhere (Robolectric's finds none). */
    @Implements(Geocoder::class)
    class LisbonGeocoder {
        /**
         * Any coordinates give this one address. Its second line becomes the stored zone's address
         * ("1100-148 Lisboa").
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.US).apply { setAddressLine(0, "Praca do Comercio"); setAddressLine(1, "1100-148 Lisboa") })

        companion object {
            // @JvmStatic puts this on the static Geocoder.isPresent(), so the platform reports a
            // geocoder.
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val component get() = app.generatedComponent() as ApplicationComponent
    /**
     * A new repository on each read, over the component's zone DAO.
     */
    private val zones get() = ZoneRepository(component.zoneDao.get() as ZoneDao)
    private lateinit var activity: MainActivity

    /**
     * Runs main-looper tasks that fall due within the next second of looper clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Runs the main looper until [done] holds (Room writes on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline of 5 s, because Room's threads run in real time, not on the paused
        // looper clock.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    /**
     * The screen in the main container, which each navigation step replaces.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    /**
     * Collects the text of every TextView in the tree, hidden ones included.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun save(screen: CreateZoneFragment) {
        tap(screen.binding.toolbarLayout.binding.tvRight)
        idle()
    }

    /** The click guard's time is global and each test's clock starts again: later tests' taps must count. */
    @After
    fun forgetTheLastTap() { lastClickTime = 0L }

    @Test
    fun aZoneIsCreatedListedEditedAndDeleted() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
        (component.locationTracker.get() as LocationTracker).lastLatLng = LatLng(38.7078, -9.1366)
        tap((shown() as MainFragment).binding.layoutMyZone.binding.content)
        idle()
        tap((shown() as MyZonesFragment).binding.llCreateZone)
        idle()

        // A new zone opens at the current position with the default radius; no name is refused.
        var screen = shown() as CreateZoneFragment
        assertEquals(Zone.CURRENT_ZONE_RADIUS.toFloat(), screen.binding.seekBarRadius.value)
        assertEquals(LatLng(38.7078, -9.1366), screen.placeViewModel.location)
        // The zone's marker is on the map once its icon is drawn.
        waitFor { screen.marker?.position == LatLng(38.7078, -9.1366) }
        // Help shows how to create a zone until "Got it".
        tap(screen.binding.ivHelp)
        idle()
        val help = screen.childFragmentManager.fragments.single { it.javaClass.simpleName == "HelpDialog" }
        assertTrue(texts(help.requireView()).all { it.isNotEmpty() })
        // Reset so the click guard does not swallow this tap, which comes right after the help
        // tap.
        lastClickTime = 0L
        tap(help.requireView().findViewById(ViewIds.tv_got_it))
        idle()
        assertTrue(screen.childFragmentManager.fragments.none { it.javaClass.simpleName == "HelpDialog" })
        // Reset again for the save tap that follows the "Got it" tap.
        lastClickTime = 0L
        tap(screen.binding.toolbarLayout.binding.tvRight)
        // The snackbar shows for a second.
        var refused = false
        // Polled in 20 steps of 50 ms (1 s in all), because the snackbar is gone again within that
        // second.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); refused = refused || "Please enter a zone name" in texts(activity.window.decorView) }
        assertTrue(refused)
        // The main screen stored the default Home, School and Work zones (no place yet).
        assertEquals(listOf("Home", "School", "Work"), zones.getZone().map { it.zoneName })

        screen.binding.edtName.setText("Office")
        screen.binding.seekBarRadius.value = 150f
        tap(screen.binding.layoutDangerous)
        // Reads the box before the tap, so the check holds whatever its default is.
        val onLeave = !screen.binding.cbOnLeave.isChecked
        tap(screen.binding.cbOnLeave)
        save(screen)
        // Four rows: the three defaults plus the new zone.
        waitFor { shown() is MyZonesFragment && zones.getZone().size == 4 }
        val stored = zones.getZone().last()
        assertEquals(listOf("Office", "1100-148 Lisboa", "150"), listOf(stored.zoneName, stored.address, "${stored.radius}"))
        assertEquals(ZoneStatus.Dangerous, stored.status)
        assertEquals(onLeave, stored.onLeave)
        assertEquals(38.7078, stored.latitude, 1e-9)
        val list = (shown() as MyZonesFragment).binding.rcvAllAddress
        // The list fills after the DAO write, so its rows are waited for separately.
        waitFor { list.childCount == 4 }

        // A row opens the zone for editing; a save changes the stored one.
        tap(list.getChildAt(3))
        idle()
        screen = shown() as CreateZoneFragment
        assertEquals("Office", screen.binding.edtName.text.toString())
        screen.binding.seekBarRadius.value = 300f
        save(screen)
        // last() is still the edited zone, because an edit keeps its row and adds none.
        waitFor { shown() is MyZonesFragment && zones.getZone().last().radius == 300 }

        // Delete asks first; the confirm removes it.
        tap((shown() as MyZonesFragment).binding.rcvAllAddress.getChildAt(3))
        idle()
        screen = shown() as CreateZoneFragment
        tap(screen.binding.toolbarLayout.binding.ivRight)
        idle()
        // The confirm dialog is a child of the create screen, not of the activity.
        val dialog = screen.childFragmentManager.fragments.single { it is ConfirmDeleteZoneDialog }
        tap(dialog.requireView().findViewById<View>(ViewIds.tvDelete))
        waitFor { shown() is MyZonesFragment && zones.getZone().none { it.zoneName == "Office" } }
    }
}
