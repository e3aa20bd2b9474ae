package com.elnetra.featurefirst.introv2

import android.app.Activity
import android.os.Looper
import app.ui.base.places
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.NativeFullView
import com.elnetra.featurefirst.language.LanguageActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extensions.lastClickTime
import intro.IntroPage1Fragment
import intro.IntroPage2Fragment
import intro.IntroPage3Fragment
import intro.IntroV2NativeFullAdFragment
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

/** Intro v2, as the remote config's version 2 selects it: from the language screen's Save to the main screen. */
@RunWith(RobolectricTestRunner::class)
class IntroV2ActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun remoteConfig(values: String) {
        val file = File.createTempFile("remote-config", ".json").apply { writeText(values); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.path)
        assertTrue(FirebaseRemoteConfig.getInstance().fetchAndActivate().isSuccessful)
    }

    @After
    fun clearValues() = remoteConfig("{}")

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun saveOpensIntroV2WhoseNextGoesThroughItsPagesAndTheAdPageToMain() {
        remoteConfig("""{"config_screen_introduction": {"is_enable": true, "version_usage": 2, "v2_full_ad_page_positions": [2]}}""")
        places(AdPlaceModel(name = "intro_item_v2_full", adType = "native", adId = "native-id", nativeTemplateType = "full"))

        // The language screen as the splash opens it on a first run: a pick, then Save.
        lastClickTime = 0L
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        language.binding.languageList.layoutManager!!.findViewByPosition(1)!!.performClick()
        language.binding.saveButton.performClick()
        idle(4)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(IntroV2Activity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IntroV2Activity::class.java, intent).setup().get()
        val pager = activity.binding.viewPager
        fun shownPage(): Any {
            idle()
            return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        }
        // Position 2 puts the full-screen native ad page before the second page.
        assertTrue(shownPage() is IntroPage1Fragment)
        activity.binding.btnNext.performClick()
        val adPage = shownPage() as IntroV2NativeFullAdFragment
        assertTrue(adPage.binding.layoutBannerNative.getChildAt(0) is NativeFullView)
        activity.binding.btnNext.performClick()
        assertTrue(shownPage() is IntroPage2Fragment)
        activity.binding.btnNext.performClick()
        assertTrue(shownPage() is IntroPage3Fragment)

        // Next on the last page asks for the pass_intro ad; when that request ends, the main screen opens.
        activity.binding.btnNext.performClick()
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
