/*
 * Drives the guide screen of MainActivity under Robolectric for two device brands: it launches the
 * activity, taps the main screen's guide card, then walks every entry of the PelriTixFragment menu
 * in turn. Each entry is tapped, and the screen it opens is checked for its type and for non-empty
 * content, with a few screens getting an extra interaction. Back, or a toolbar arrow, must then
 * restore the menu before the next entry starts. The shared lastClickTime guard is rewound before
 * each tap and reset after each test, so no tap is dropped.
 */
package app.lormeren

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import app.guide.HowToUseFragment
import app.guide.InstructionsPagerFragment
import app.guide.ui.EnsureAppNotClosedFragment
import app.jobs.MainFragment
import app.list.ServiceUnknownFragment
import app.pelritix.PreventClosedFragment
import app.res.ViewIds
import extensions.lastClickTime
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import pelritix.howwork.HowWorkStablyFragment
import testing.PHONE
import testing.tap
import java.time.Duration

/** The keep-the-app-running guide: each menu entry opens its screen with content, and back returns to the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class PelriTixGuideTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by one second and runs whatever falls due, so posted
     * fragment transactions and delayed work settle before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
        return activity
    }

    /** The clicks here leave the shared click clock far ahead of the next test's start. */
    @After
    fun resetClickClock() {
        lastClickTime = 0L
    }

    /**
     * The brand is set before any activity is created, so screens that build brand-dependent
     * content see it; both tests share this same walk.
     */
    private fun openEachEntry(brand: String) {
        ShadowBuild.setBrand(brand)
        launch()
        val activity = launch()
        // The guide tap replaces MainFragment in main_feature_container with PelriTixHostFragment,
        // which keeps the menu and each opened screen in its own child fragment manager.
        val main = activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) as MainFragment
        tap(main.binding.ivGuide)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) as PelriTixHostFragment
        // Looks the child container up again on every call, because each tap or back replaces the
        // fragment shown there.
        fun top() = host.childFragmentManager.findFragmentById(host.containerId)!!
        val menu = top() as PelriTixFragment
        // The pairs run in menu order, and each pass ends back on the menu, so a later entry never
        // starts from an earlier entry's screen.
        for ((entry, screen) in listOf(
            menu.binding.layoutHowToUse to HowToUseFragment::class.java,
            menu.binding.layoutHowWorkStably to HowWorkStablyFragment::class.java,
            menu.binding.layoutPreventAppClosed to PreventClosedFragment::class.java,
            menu.binding.layoutEnsureAppNotAccidentallyClosed to EnsureAppNotClosedFragment::class.java,
            menu.binding.layoutWhatPermissionNeed to ServiceUnknownFragment::class.java,
        )) {
            assertEquals(View.VISIBLE, entry.visibility)
            // A click within 500 ms of the last one (of any screen, any test) is dropped.
            lastClickTime = SystemClock.elapsedRealtime() - 500
            tap(entry)
            idle()
            assertEquals(screen, top().javaClass)
            when (val shown = top()) {
                is HowWorkStablyFragment -> assertTrue(shown.binding.allStepsContainer.childCount > 0)
                is EnsureAppNotClosedFragment -> assertTrue(shown.binding.container.childCount > 0)
                is ServiceUnknownFragment -> assertTrue(shown.binding.rvPermission.adapter!!.itemCount > 0)
                is HowToUseFragment -> {
                    // A card opens its instructions over the screen; back on its page returns to it.
                    lastClickTime = SystemClock.elapsedRealtime() - 500
                    tap(shown.binding.layoutShareLocation)
                    idle()
                    assertTrue(top() is InstructionsPagerFragment)
                    activity.onBackPressedDispatcher.onBackPressed()
                    idle()
                    assertTrue(top() is HowToUseFragment)
                }
                is PreventClosedFragment -> {
                    // The device's step opens the app's details in the system settings.
                    lastClickTime = SystemClock.elapsedRealtime() - 500
                    tap(shown.requireView().findViewById<View>(ViewIds.tv_step_1))
                    // Robolectric records the started settings intent instead of leaving the app,
                    // so the fragment stays on top for the back step that follows.
                    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
                }
            }
            // Back, or on the how-work-stably screen its toolbar arrow.
            val shown = top()
            // Rewound again because the screen-specific taps above may have just moved the guard's
            // clock.
            lastClickTime = SystemClock.elapsedRealtime() - 500
            if (shown is HowWorkStablyFragment) tap(shown.binding.toolbar.binding.btnBack)
            else activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(top() is PelriTixFragment)
        }
    }

    @Test
    fun onASamsungEachEntryOpensAndBackReturnsToTheMenu() = openEachEntry("samsung")

    @Test
    fun onAVivoEachEntryOpensAndBackReturnsToTheMenu() = openEachEntry("vivo")
}
