/*
 * Checks MainActivity's hub under Robolectric. The first launch shows the profile setup, and a
 * later launch shows MainFragment, whose cards and guide button replace the fragment in the main
 * feature container. launch builds the activity through setup and idles the main looper for one
 * second, so the setup done by a first launch carries over to the next launch in the same test.
 * The location tests use granted permissions and the AppPreferences refusal counter to pick
 * between the permission sheet, the settings offer and the live map.
 */
package com.elnetra.featuremain.ui

import android.Manifest
import android.content.Intent
import app.permission.ui.RequestPermissionDialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.countrycode.BackgroundLocationDialog
import app.jobs.MainFragment
import app.prefs.AppPreferences
import app.profile2.SetupProfileFragment
import app.res.ViewIds
import app.zone.create.MyZonesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.nortera.NorteRaFragment
import app.lormeren.PelriTixFragment
import app.lormeren.PelriTixHostFragment
import app.friends2.MyFriendsFragment
import app.nearby.NearbyLocationsFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.map2.RealtimeTrackerFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import extensions.lastClickTime
import testing.PHONE
import testing.tap

/** The main hub: the first-run profile setup, then the feature cards opening their screens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity through setup and lets one second of main-looper work run before
     * returning it.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return activity
    }

    /**
     * The fragment in the main feature container, or null.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    @Test
    fun aFirstRunSetsUpTheProfileThenTheCardsOpenTheirScreens() {
        val first = launch()
        assertTrue(first.shown() is SetupProfileFragment)

        // The second launch follows the first run's setup and opens on MainFragment.
        val activity = launch()
        assertTrue(activity.shown() is MainFragment)
        // Each card opens its screen over the main screen; back returns to it.
        val main = activity.shown() as MainFragment
        // Pairs each card's content view with the fragment class it must open.
        for ((card, screen) in listOf(
            main.binding.layoutMyZone.binding.content to MyZonesFragment::class.java,
            main.binding.layoutNorteRa.binding.content to NorteRaFragment::class.java,
            main.binding.layoutMyFriends.binding.content to MyFriendsFragment::class.java,
            main.binding.layoutNearbyLocations.binding.content to NearbyLocationsFragment::class.java,
            main.binding.layoutPhoneLocator.binding.content to PhoneNumberLocatorFragment::class.java,
        )) {
            card.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The exact class is compared, so a subclass fails.
            assertEquals(screen, activity.shown()!!.javaClass)
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // Back must return to MainFragment before the next card is tried.
            assertTrue(activity.shown() is MainFragment)
        }
        // The live map needs location first: without it the permission sheet comes up instead.
        main.binding.layoutRealtimeTracker.binding.content.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of MainFragment, not a screen in the container, so MainFragment
        // stays shown.
        assertTrue(main.childFragmentManager.fragments.any { it is RequestPermissionDialog })
        assertTrue(activity.shown() is MainFragment)
        // With both location permissions granted, the same click opens the live map.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main.binding.layoutRealtimeTracker.binding.content.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RealtimeTrackerFragment::class.java, activity.shown()!!.javaClass)
    }

    @Test
    fun theGuideButtonOpensTheGuideHostWithItsMenuAndBackClosesIt() {
        // This launch only runs the first-run setup.
        launch()
        val activity = launch()
        (activity.shown() as MainFragment).binding.ivGuide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.shown() as PelriTixHostFragment
        // The host opens its menu screen in its own container (BaseScreenFragment.replaceDetailScreen).
        assertTrue(host.childFragmentManager.findFragmentById(host.containerId) is PelriTixFragment)
        // Back on the menu asks for the "back_from_service_guide" ad; when it ends the host closes.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // After back and the ad step, MainFragment is in the container again.
        assertTrue(activity.shown() is MainFragment)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun locationRefusedTwiceOffersTheSettingsWhoseButtonOpensThemAndClosesTheOffer() {
        launch()
        // Kept as a controller so it can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Two earlier refusals of location make the sheet's location row offer the settings.
        AppPreferences(app).countLocationPermission = 2
        val main = controller.get().shown() as MainFragment
        tap(main.binding.layoutRealtimeTracker.binding.content)
        shadowOf(Looper.getMainLooper()).idle()
        // Resets the throttle, taps the location row and returns the BackgroundLocationDialog
        // added under the sheet; !! fails the test if there is none.
        val offered = { sheet: RequestPermissionDialog ->
            lastClickTime = 0L
            tap(sheet.binding.rlLocation)
            shadowOf(Looper.getMainLooper()).idle()
            sheet.childFragmentManager.findFragmentByTag(BackgroundLocationDialog::class.java.name)!!
        }
        offered(main.childFragmentManager.fragments.single { it is RequestPermissionDialog } as RequestPermissionDialog)
        // Turned, the offer comes back without its action: it goes, and the row offers it anew.
        val turned = controller.recreate().get()
        // The restored sheet is looked up again in the recreated activity's MainFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (turned.shown() as MainFragment).childFragmentManager.fragments.single { it is RequestPermissionDialog } as RequestPermissionDialog
        // The restored offer dismissed itself, so nothing is left under the sheet.
        assertNull(sheet.childFragmentManager.findFragmentByTag(BackgroundLocationDialog::class.java.name))
        // Taps Go to settings on the new offer.
        tap(offered(sheet).requireView().findViewById<View>(ViewIds.tvGoToSettings))
        shadowOf(Looper.getMainLooper()).idle()
        // Application details settings are started for a result.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(turned).nextStartedActivityForResult.intent.action)
        // The offer is gone after its button is tapped.
        assertNull(sheet.childFragmentManager.findFragmentByTag(BackgroundLocationDialog::class.java.name))
    }
}
