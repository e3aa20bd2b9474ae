package com.elnetra.featurefirst

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ui.base.places
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.NativeFullView
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featurefirst.sylavia.IntroV3Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extensions.lastClickTime
import launcher.LanguageLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Intro v2 and v3, as the remote config's version selects them: from the language screen's Save to the main screen. */
@RunWith(RobolectricTestRunner::class)
class IntroVersionsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun remoteConfig(values: String) {
        // A temp file per call; FirebaseRemoteConfig reads the values from the file the property
        // names.
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
        // The task must already be complete when it returns, since success is checked at once.
        assertTrue(FirebaseRemoteConfig.getInstance().fetchAndActivate().isSuccessful)
    }

    @After
    fun clearValues() = remoteConfig("{}")

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The language screen as the splash opens it on a first run, with [version] and a full ad page at position 2: a pick, then Save. */
    private fun saveWithIntroVersion(version: Int, positionsKey: String, adPlace: String): Intent {
        remoteConfig("""{"config_screen_introduction": {"is_enable": true, "version_usage": $version, "$positionsKey": [2]}}""")
        // The ad page's place, with the full template, so its slot holds a NativeFullView.
        places(AdPlaceModel(name = adPlace, adType = "native", adId = "native-id", nativeTemplateType = "full"))
        // Clicks within 500 ms of the last one let through are dropped; 0 lets the first click
        // through.
        lastClickTime = 0L
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // Row 0 is only suggested; a tap on another row is what shows Save.
        language.binding.languageList.layoutManager!!.findViewByPosition(1)!!.performClick()
        language.binding.saveButton.performClick()
        // Save starts the intro after a delay; 4 s of looper time covers it.
        idle(4)
        return shadowOf(app).nextStartedActivity
    }

    private fun assertMainOpens() {
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun saveOpensIntroV2WhoseNextGoesThroughItsPagesAndTheAdPageToMain() {
        val intent = saveWithIntroVersion(2, "v2_full_ad_page_positions", "intro_item_v2_full")
        assertEquals(IntroV2Activity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IntroV2Activity::class.java, intent).setup().get()
        val pager = activity.binding.viewPager
        fun shownPage(): Any {
            idle()
            // ViewPager2's adapter tags each page fragment "f" plus its item id, here its
            // position.
            return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        }
        // Position 2 puts the full-screen native ad page before the second page.
        assertTrue(shownPage() is intro.IntroPage1Fragment)
        activity.binding.btnNext.performClick()
        val adPage = shownPage() as intro.IntroV2NativeFullAdFragment
        assertTrue(adPage.binding.layoutBannerNative.getChildAt(0) is NativeFullView)
        activity.binding.btnNext.performClick()
        assertTrue(shownPage() is intro.IntroPage2Fragment)
        // The pages leave system back to the activity, which closes.
        activity.onBackPressedDispatcher.onBackPressed()
        // isFinishing only marks the activity; it is not destroyed, so Next still works below.
        assertTrue(activity.isFinishing)
        activity.binding.btnNext.performClick()
        assertTrue(shownPage() is intro.IntroPage3Fragment)

        // Next on the last page asks for the pass_intro ad; when that request ends, the main screen opens.
        activity.binding.btnNext.performClick()
        // Idles once more so the pass_intro request can end before the start is read.
        assertMainOpens()
    }

    @Test
    fun saveOpensIntroV3WhosePagesLeadThroughTheAdPageToMain() {
        val intent = saveWithIntroVersion(3, "v3_ad_full_page_positions", "intro_item_v3_full")
        assertEquals(IntroV3Activity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IntroV3Activity::class.java, intent).setup().get()
        val pager = activity.binding.viewPager
        fun shownPage(): Any {
            idle()
            return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        }
        // Position 2 puts the full-screen native ad page before the second page; each page has its own button.
        (shownPage() as app.sylavia.pages.IntroPage1Fragment).binding.tvNext.performClick()
        val adPage = shownPage() as app.sylavia.pages.IntroV3NativeFullAdFragment
        assertTrue(adPage.binding.layoutBannerNative.getChildAt(0) is NativeFullView)
        // The ad page has no button: a swipe moves on.
        pager.setCurrentItem(pager.currentItem + 1, true)
        (shownPage() as app.sylavia.pages.IntroPage2Fragment).binding.tvNext.performClick()
        val last = shownPage() as app.sylavia.pages.IntroPage3Fragment

        // The last page's start button asks for the pass_intro ad; when that request ends, the main screen opens.
        last.binding.tvStart.performClick()
        assertMainOpens()
    }
}
