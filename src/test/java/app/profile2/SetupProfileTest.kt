package app.profile2

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.countrycode.CountryCodeDialog
import app.countrycode.MapTypeDialog
import app.jobs.MainFragment
import app.map.PhoneLocatorResultFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.res.R
import app.res.ViewIds
import com.elnetra.featuremain.ui.MainActivity
import com.google.android.gms.maps.model.LatLng
import extensions.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.PHONE
import testing.tap
import java.time.Duration

/** The first-run profile setup through the country picker to the main screen; the phone locator's picker finds the number saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SetupProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper (its clock too) until [done] holds; lists and saves are read off the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        // A wall-clock limit of 10 s. If done never holds, the assertion below fails the test
        // instead of looping on.
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused looper's clock on by 100 ms each pass, so delayed posts run
            // as well as due ones. The short sleep gives background threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    /** Opens [host]'s country picker, narrows it to Vietnam by a search and picks that row. */
    private fun pickVietnam(host: Fragment, opener: android.view.View) {
        val dialog = openPicker(host, opener)
        val list: RecyclerView = dialog.binding.rcvCountryCode
        // More than one bound row means the full list has loaded, so all counts every country
        // before the search narrows it.
        idleUntil { list.childCount > 1 }
        val all = list.adapter!!.itemCount
        dialog.binding.edtDialCode.setText("Viet")
        // Waits until the search has narrowed the list below its full size and every remaining row
        // is laid out, so the first child is the match.
        idleUntil { list.adapter!!.itemCount in 1 until all && list.childCount == list.adapter!!.itemCount }
        assertEquals(1, list.adapter!!.itemCount)
        // Puts the last click 500 ms back so this tap is not dropped as a repeat of an earlier
        // one.
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(list.getChildAt(0))
        idleUntil { !dialog.isAdded }
    }

    private fun openPicker(host: Fragment, opener: android.view.View): CountryCodeDialog {
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(opener)
        // The picker is a child of the host fragment; single fails if none or more than one is
        // open.
        idleUntil { host.childFragmentManager.fragments.any { it is CountryCodeDialog } }
        return host.childFragmentManager.fragments.filterIsInstance<CountryCodeDialog>().single()
    }

    /** The clicks here leave the shared click clock far ahead of the next test's start. */
    @After
    fun resetClickClock() {
        lastClickTime = 0L
    }

    @Test
    fun aFirstRunSetupPicksACountryAndSavesThenTheLocatorFindsTheNumber() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idleUntil { activity.shown() is SetupProfileFragment }
        val setup = activity.shown() as SetupProfileFragment
        val profile = setup.binding.layoutProfile
        // The device region's country (US here) once the session's list has loaded.
        idleUntil { profile.tvDialCode.text.isNotBlank() }
        assertEquals("+1", profile.tvDialCode.text.toString())

        pickVietnam(setup, profile.layoutSelectCountryCode)
        assertEquals("+84", profile.tvDialCode.text.toString())

        // The name comes filled in from the device's record; cleared, Continue is refused with its
        // message and the setup stays. (A click within 500 ms of the last one is dropped.)
        idleUntil { profile.edtName.text!!.isNotEmpty() }
        tap(profile.ivClearName)
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(profile.btnContinue)
        assertEquals(setup.getString(R.string.edit_profile_required), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shown() is SetupProfileFragment)

        // Differs from run to run, so a number saved by an earlier run is unlikely to match and
        // the result below holds only Lan. For example, a remainder of 234_567 gives "911234567".
        val number = "91" + (1_000_000 + System.nanoTime() % 8_999_999)
        profile.edtName.setText("Lan")
        profile.edtPhoneNumber.setText(number)
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(profile.btnContinue)
        // The save ad ends, the profile is saved, and the setup leaves for the main screen.
        idleUntil { activity.shown() is MainFragment }

        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap((activity.shown() as MainFragment).binding.layoutPhoneLocator.binding.content)
        idleUntil { activity.shown() is PhoneNumberLocatorFragment }
        val locator = activity.shown() as PhoneNumberLocatorFragment
        // The picker's clear empties its search; its close leaves the country as it was.
        val picker = openPicker(locator, locator.binding.layoutSelectCountryCode)
        picker.binding.edtDialCode.setText("Viet")
        // The clear icon shows only while the search holds text.
        idleUntil { picker.binding.ivClearText.isShown }
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(picker.binding.ivClearText)
        assertEquals("", picker.binding.edtDialCode.text.toString())
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(picker.binding.ivClose)
        idleUntil { !picker.isAdded }
        // The closed picker is gone, so this opens a fresh one.
        pickVietnam(locator, locator.binding.layoutSelectCountryCode)
        locator.binding.etPhoneNumber.setText(number)
        // The contact icon opens the contacts' phone numbers.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(locator.binding.ivContact)
        // Robolectric records started activities rather than running them; this reads the one
        // started for a result.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertTrue(locator.binding.btnConfirm.isEnabled)
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(locator.binding.btnConfirm)
        idleUntil { activity.shown() is PhoneLocatorResultFragment }
        val result = activity.shown() as PhoneLocatorResultFragment
        // Exactly one user, which rests on this run's own number.
        assertEquals(listOf("Lan"), result.users.map { it.name })
        // Its map type card opens the map types (closed again); my location moves the camera to the own fix.
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(result.binding.cardTypeMap)
        idleUntil { result.childFragmentManager.fragments.any { it is MapTypeDialog } }
        tap((result.childFragmentManager.fragments.single { it is MapTypeDialog } as MapTypeDialog).binding.ivCloseMapType)
        idleUntil { result.childFragmentManager.fragments.none { it is MapTypeDialog } }
        // The own fix is set directly. The map may still be loading, so it is waited for before
        // the tap.
        result.locationTracker.lastLatLng = LatLng(21.0285, 105.8542)
        idleUntil { result.googleMap != null }
        tap(result.binding.cardMyLocation)
        assertEquals(LatLng(21.0285, 105.8542), result.googleMap!!.cameraPosition.target)
        // The result's back card returns to the locator.
        lastClickTime = SystemClock.elapsedRealtime() - 500
        tap(result.binding.cardIvBack)
        idleUntil { activity.shown() is PhoneNumberLocatorFragment }
    }
}
