package com.elnetra.featurefirst.language

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.View
import app.language.Language
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.ui.base.places
import com.elnetra.android.App
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.NativeSmallView
import com.elnetra.featurefirst.R
import extensions.lastClickTime
import language.getLanguageCode
import launcher.LanguageLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The first-run language screen: the list, the pick, and where it goes on. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen from the intent the splash starts on a first run. */
    private fun launchFromSplash(): LanguageActivity {
        // Clicks are let through 500 ms after the last one, whichever test made it.
        lastClickTime = 0L
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", true)
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /**
     * The adapter's list, so rows not laid out on screen are counted too.
     */
    private fun LanguageActivity.rows() = supportedLanguageAdapter.currentList

    private fun LanguageActivity.row(position: Int) =
        binding.languageList.layoutManager!!.findViewByPosition(position)!!

    @Test
    fun aPickedLanguageIsStoredAndTheIntroOpens() {
        val activity = launchFromSplash()
        assertEquals("English", activity.row(0).findViewById<TextView>(R.id.tv_primary).text)
        // allLanguages may list a language twice; the list shows one row for each.
        assertEquals(Language.allLanguages.distinct().size, activity.rows().size)

        activity.row(1).performClick()
        assertTrue(activity.binding.saveButton.isShown)
        activity.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // On this English device row 0 is English and row 1 is en-AU.
        assertEquals("en-AU", getLanguageCode(app))
        assertEquals("com.elnetra.featurefirst.intro.IntroActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    fun theDeviceLocaleLeadsTheListAndATapMovesTheSelection() {
        val activity = launchFromSplash()
        // The device locale first, then its base language, then English.
        assertEquals(listOf("fr-CA", "fr", "en"), activity.rows().take(3).map { it.code })
        // The suggested row is selected but not chosen: Save stays hidden until a tap.
        assertTrue(activity.rows()[0].selected && !activity.rows()[0].enabled)
        assertTrue(!activity.binding.saveButton.isShown)

        activity.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fr"), activity.rows().filter { it.selected && it.enabled }.map { it.code })
        // The old row's view is deselected too, not just its data.
        assertTrue(activity.row(0).findViewById<TextView>(R.id.tv_primary).isSelected.not())
    }

    /** The screen's own ad slot (language_bottom) shows the loaded native ad, and hides for a paid user. */
    @Test
    fun theAdSlotShowsTheNativeAdAndHidesForAPaidUser() {
        val component = (app as App).componentManager.generatedComponent() as ApplicationComponent
        places(AdPlaceModel(name = "language_bottom", adType = "native", adId = "native-id", nativeTemplateType = "small"))

        lastClickTime = 0L
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", true)
        val controller = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The stand-in's load calls back on the main looper, which setup() runs: the shimmer is already replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val slot = controller.get().binding.layoutBannerNative
        assertTrue(slot.isShown && slot.getChildAt(0) is NativeSmallView)

        (component.appPreferences.get() as AppPreferences).isUserPaidToRemoveAds = true
        val paid = launchFromSplash()
        // GONE, so the slot takes no space, not just invisible.
        assertEquals(View.GONE, paid.binding.layoutBannerNative.visibility)
    }

    /** BaseActivity hands back to the screen (backEnabled): swallowed on a first open, closes when opened from settings. */
    @Test
    fun backIsSwallowedOnAFirstOpenAndClosesTheScreenOtherwise() {
        val firstOpen = launchFromSplash()
        firstOpen.onBackPressedDispatcher.onBackPressed()
        assertTrue(!firstOpen.isFinishing)

        // false: opened from settings, not from the splash.
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", false)
        val fromSettings = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fromSettings.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromSettings.isFinishing)
    }
}
