package com.elnetra.featurefirst.uninstall

import android.Manifest
import android.app.LocaleManager
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ads.placement.AdPlacementMap
import app.ads.config.AdPlaceConfigMapper
import app.ads.holder.AdIntervals
import app.config.remote.RemoteConfigRepository
import app.lifecycle.ApplicationComponent
import app.uninstall.ui.UninstallFragment
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import nativeui.NativeUiConfigDefaults
import com.elnetra.featurefirst.splash.SplashActivity
import databinding.FragmentUninstallBinding
import extensions.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The uninstall shortcut: splash, then the uninstall screen, whose buttons keep the app or go on to the system's uninstall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UninstallActivityTest {
    /**
     * The application's component graph is reached through App's componentManager, so the cast
     * fails if the test runs under another application class.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as App).componentManager.generatedComponent() as ApplicationComponent

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): UninstallFragment {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java, intent).setup().get()
        // Pending main-looper work runs first, so the lookup sees the fragment the launch
        // committed. A missing fragment fails the cast below at once.
        idle()
        return activity.supportFragmentManager.findFragmentByTag(UninstallFragment::class.java.name) as UninstallFragment
    }

    private fun click(view: View) {
        // Clicks within 500 ms of the last one are dropped; a test's clock is young.
        lastClickTime = SystemClock.elapsedRealtime() - 500
        // This uses tap rather than performClick, so the test fails when the view is hidden, has
        // no size or shows nothing.
        tap(view)
        idle()
    }

    @Test
    fun theShortcutOpensTheUninstallScreenWhoseButtonsKeepOrUninstallTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The texts asserted below are the English ones, so the app's locale is pinned to en
        // before the splash starts.
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("KEY_SHORTCUT_TARGET_SCREEN", "Uninstall")).setup().get()
        var started: Intent? = null
        // As SplashActivityTest runs it: up to 15 s of clock, letting its background work go on.
        repeat(150) {
            // nextStartedActivity takes the intent off the queue, so polling stops at the first
            // start and the later rounds do nothing.
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // This gives real time to threads that the looper's clock does not drive: at most
                // 150 × 5 ms = 0.75 s in all.
                Thread.sleep(5)
                started = shadowOf(app).nextStartedActivity
            }
        }
        // started!! fails here if the splash started nothing within the 15 s.
        assertEquals(UninstallActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)

        // The "uninstall" interstitial is a configured place, with no ad shown before.
        val repository = component.remoteConfigRepository.get() as RemoteConfigRepository
        val mapper = AdPlaceConfigMapper(app, repository.getUserTier(), NativeUiConfigDefaults(), AdPlacementMap())
        repository.adPlacesFullscreenCache = listOf(mapper.resolveAdConfig(AdPlaceModel(name = "uninstall", adType = "interstitial", adId = "uninstall-id")))
        // These are zeroed so that no earlier showing, load or session in this process counts
        // against the ad's intervals.
        AdIntervals.lastShownAt = 0L
        AdIntervals.lastLoadedAt = 0L
        AdIntervals.sessionCount = 0

        val screen = open(started!!)
        val binding = screen.binding as FragmentUninstallBinding
        assertEquals("Open the tools of Elnetra: phone locator, zones and nearby places", binding.tvExploreTools.text.toString())
        assertEquals("Don't uninstall", binding.tvNotUninstall.text.toString())
        assertEquals("Still uninstall", binding.tvStillUninstall.text.toString())

        // Keep: the main screen, in a new task.
        click(binding.tvNotUninstall)
        // Each nextStartedActivity removes what it returns, so every check sees only the intent
        // its own click started.
        val main = shadowOf(app).nextStartedActivity
        assertEquals("com.elnetra.featuremain.ui.MainActivity", main.component!!.className)
        // Only this bit is compared, because the intent may carry other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The back arrow: the main screen too.
        click(binding.ivBack)
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // Still uninstall: the "uninstall" ad; when its request ends, the system's uninstall dialog.
        click(binding.tvStillUninstall)
        // This is read right after the click's idle. The ad request has to end within that idle,
        // or this is null and the next line throws.
        val delete = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:" + app.packageName, delete.dataString)
    }

    @Test
    fun aFragmentHostLeavesInsetsAndBackToItsScreen() {
        val screen = open(Intent(app, UninstallActivity::class.java))
        val activity = screen.requireActivity() as UninstallActivity
        // The status bar's inset does not pad the host's root (a BaseCommonActivity would).
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 48, 0, 0)).build()
        // The insets are dispatched straight to the root, so no window is needed.
        ViewCompat.dispatchApplyWindowInsets(activity.binding.root, insets)
        // The padding stays 0 px although the inset is 48 px.
        assertEquals(0, activity.binding.root.paddingTop)

        // The host does not take the press (no backEnabled): the screen leaves for the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The press leaves the activity open, with its fragment still on the back stack as one
        // entry.
        assertFalse(activity.isFinishing)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
