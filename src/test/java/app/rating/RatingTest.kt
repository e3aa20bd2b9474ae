package app.rating

import android.Manifest
import android.content.Intent
import app.jobs.MainFragment
import app.prefs.AppPreferences
import app.profile.SettingsFragment
import app.res.ViewIds
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.MainActivity
import extensions.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The rating sheet: on the main screen's second open, and from Settings' "Rate us"; low and high ratings. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs what the main looper has due within one second of its clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    private fun MainActivity.sheet() = supportFragmentManager.fragments.filterIsInstance<RateBottomSheetDialog>().singleOrNull()

    /** Picks [stars] on the sheet and submits; the sheet closes. */
    private fun rate(activity: MainActivity, stars: Float) {
        // singleOrNull gives null both for no sheet and for two, so this fails in either case.
        val sheet = activity.sheet()!!
        sheet.binding.ratingBar.setRating(stars)
        assertTrue(sheet.binding.btnRateAction.isEnabled)
        sheet.binding.btnRateAction.performClick()
        idle()
        assertEquals(null, activity.sheet())
    }

    @Test
    fun theSecondOpenShowsTheSheetAndEachRatingGoesWhereTheCodeSendsIt() {
        BaseApp.isCrashReportingEnabled = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        val prefs = AppPreferences(app)
        val intent = Intent(app, MainActivity::class.java)
        // A first launch, then the open count is set to 2, so the second launch is the open that
        // shows the sheet.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        prefs.userOpenAppCount = 2
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) is MainFragment)

        // Three stars: marked as rated once, not as a rating of the app.
        rate(activity, 3f)
        assertTrue(prefs.isUserRatingOneStar)
        assertFalse(prefs.isUserRated)

        // Settings -> Rate us opens it again; five stars mark the app as rated.
        (activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) as MainFragment).binding.ivAvatar.performClick()
        idle()
        val settings = activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) as SettingsFragment
        settings.binding.menuGroup.navRate.performClick()
        // The shared click time outlives this test (the next test's clock starts over).
        lastClickTime = 0L
        idle()
        val store = "http://play.google.com/store/apps/details?id=${app.packageName}"
        // generateSequence stops at the first null, so each call drains every recorded start; a
        // later call sees only starts made since the last one.
        fun storeOpened() = generateSequence { shadowOf(app).nextStartedActivity }.any { it.dataString == store }
        // Draining here means the check after five stars sees only what that rating started.
        assertFalse(storeOpened())
        rate(activity, 5f)
        assertTrue(prefs.isUserRated)
        // Five stars send the user on to the store listing.
        assertTrue(storeOpened())
    }
}
