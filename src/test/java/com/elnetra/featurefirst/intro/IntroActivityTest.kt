package com.elnetra.featurefirst.intro

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.intro.IntroPage1Fragment
import app.intro.IntroPage2Fragment
import app.intro.IntroPage3Fragment
import app.intro.IntroShortcutLauncher
import com.elnetra.featurefirst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first-run intro (v1): its pages in turn, and where its button goes on. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun thePagesShowInTurnAndTheButtonGoesOn() {
        // The intent the language screen starts once a language is saved.
        IntroShortcutLauncher.openFromShortcut(Robolectric.buildActivity(Activity::class.java).get(), "")
        // The intro is built from the intent that openFromShortcut started.
        val activity = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = activity.binding.viewPager

        fun shownPage(): Any {
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            // Each page must show its title, not just exist in the fragment manager.
            assertTrue(page.requireView().findViewById<TextView>(R.id.tv_introduction_title).isShown)
            return page
        }
        assertTrue(shownPage() is IntroPage1Fragment)
        // Swiping is off until the last page is reached; the button moves on page by page.
        assertTrue(!pager.isUserInputEnabled)
        activity.binding.ivStepFinish.performClick()
        assertTrue(shownPage() is IntroPage2Fragment)
        activity.binding.ivStepFinish.performClick()
        assertTrue(shownPage() is IntroPage3Fragment)
        // Swiping turns on once the last page is shown.
        assertTrue(pager.isUserInputEnabled)

        // On the last page the button asks for the pass_intro ad; when that request ends, the main screen opens.
        activity.binding.ivStepFinish.performClick()
        // The ad request ends on the main looper; the main screen starts only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
