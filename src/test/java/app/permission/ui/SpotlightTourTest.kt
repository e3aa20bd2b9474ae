package app.permission.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import app.jobs.MainFragment
import app.jobs.NavigationEvent
import app.prefs.AppPreferences
import app.res.R
import app.res.ViewIds
import extensions.lastClickTime
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.PHONE
import testing.tap

/** Leaving the permissions screen with location granted returns to the main screen and starts the spotlight tour. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SpotlightTourTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(ViewIds.main_feature_container)

    @Test
    fun leavingThePermissionsScreenStartsTheTourOnTheMainScreen() {
        // Rated already: the rating sheet (an even open with location granted) stays out of the way.
        AppPreferences(app).isUserRated = true
        launch()
        val activity = launch()
        val main = activity.shown() as MainFragment
        // btnNext only exists while the tour is showing, so it must be absent before it starts.
        assertNull(main.binding.root.findViewById<View>(R.id.btnNext))
        main.navigate(NavigationEvent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown() is RequestPermissionFragment)
        // Granted while the permissions screen is showing, before it is left.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The back arrow shows the "back_from_permission" ad; when it ends the main screen returns with the tour.
        lastClickTime = 0L
        tap((activity.shown() as RequestPermissionFragment).binding.ivBack)
        // Two seconds of looper time cover the end of the ad and the return to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = activity.shown() as MainFragment
        assertNotNull(home.binding.root.findViewById<View>(R.id.btnNext))
    }
}
