package com.elnetra.featurefirst.sylavia

import android.app.Activity
import android.os.Looper
import app.ui.base.places
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.elnetra.base.customviews.ads.NativeFullView
import com.elnetra.featurefirst.language.LanguageActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extensions.lastClickTime
import app.sylavia.pages.IntroPage1Fragment
import app.sylavia.pages.IntroPage2Fragment
import app.sylavia.pages.IntroPage3Fragment
import app.sylavia.pages.IntroV3NativeFullAdFragment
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

/** Intro v3, as the remote config's version 3 selects it: from the language screen's Save to the main screen. */
@RunWith(RobolectricTestRunner::class)
class IntroV3ActivityTest {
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
    fun saveOpensIntroV3WhosePagesLeadThroughTheAdPageToMain() {
        remoteConfig("""{"config_screen_introduction": {"is_enable": true, "version_usage": 3, "v3_ad_full_page_positions": [2]}}""")
        places(AdPlaceModel(name = "intro_item_v3_full", adType = "native", adId = "native-id", nativeTemplateType = "full"))

        // The language screen as the splash opens it on a first run: a pick, then Save.
        lastClickTime = 0L
        LanguageLauncher.startLanguageScreen(Robolectric.buildActivity(Activity::class.java).get(), "", true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        language.binding.languageList.layoutManager!!.findViewByPosition(1)!!.performClick()
        language.binding.saveButton.performClick()
        idle(4)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(IntroV3Activity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IntroV3Activity::class.java, intent).setup().get()
        val pager = activity.binding.viewPager
        fun shownPage(): Any {
            idle()
            return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        }
        // Position 2 puts the full-screen native ad page before the second page; each page has its own button.
        (shownPage() as IntroPage1Fragment).binding.tvNext.performClick()
        val adPage = shownPage() as IntroV3NativeFullAdFragment
        assertTrue(adPage.binding.layoutBannerNative.getChildAt(0) is NativeFullView)
        // The ad page has no button: a swipe moves on.
        pager.setCurrentItem(pager.currentItem + 1, true)
        (shownPage() as IntroPage2Fragment).binding.tvNext.performClick()
        val last = shownPage() as IntroPage3Fragment

        // The last page's start button asks for the pass_intro ad; when that request ends, the main screen opens.
        last.binding.tvStart.performClick()
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
