/*
 * Exercises shared UI building blocks in a bare Robolectric ComponentActivity: BackPressCallback
 * on the activity's back dispatcher, FragmentType's DETAIL animations, CommonDialog built from its
 * Builder, and ToolbarLayout built from an attribute set. Each test builds what it needs, so the
 * tests do not depend on their order.
 */
package app.screen

import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import app.res.R
import app.res.ViewIds
import com.elnetra.base.customviews.ToolbarLayout
import navigation.FragmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dialog.CommonDialog
import java.util.concurrent.TimeUnit

/** The rules screens rest on: back-press handling, screen transitions, the common dialog and toolbar. */
@RunWith(RobolectricTestRunner::class)
class ScreenContractsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun backPressIsTakenUntilTheHandlerDeclinesThenReachesTheCallbackBelow() {
        var reachedBelow = 0
        // The dispatcher asks the most recently added enabled callback first. This one therefore
        // runs only once the BackPressCallback added after it is disabled.
        activity.onBackPressedDispatcher.addCallback(activity) { reachedBelow++ }
        var takes = true
        var asked = 0
        val callback = BackPressCallback { asked++; takes }
        activity.onBackPressedDispatcher.addCallback(activity, callback)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, asked)
        assertEquals(0, reachedBelow)

        takes = false
        // A declined press only disables the callback and is not handed down. That is why
        // reachedBelow is still 0 until the third press.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(callback.isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, asked)
        assertEquals(1, reachedBelow)
    }

    @Test
    fun detailTransitionAnimationsExist() {
        val type = FragmentType.DETAIL
        // loadAnimation throws for an id with no resource, so reaching assertNotNull for all four
        // ids shows that each one exists.
        for (anim in listOf(type.enter, type.exit, type.popEnter, type.popExit)) {
            assertNotNull(AnimationUtils.loadAnimation(activity, anim))
        }
    }

    @Test
    fun commonDialogShowsItsTextsConfirmsOnceThenCloses() {
        var confirmed = 0
        val dialog = CommonDialog(activity, CommonDialog.Builder("Several users", "Pick one", "Got it") { confirmed++ })
        dialog.show()
        // The title heads the dialog and the message sits under it.
        assertEquals("Several users", dialog.findViewById<android.widget.TextView>(ViewIds.tv_tittle)!!.text.toString())
        assertEquals("Pick one", dialog.findViewById<android.widget.TextView>(ViewIds.tv_message)!!.text.toString())

        val positive = dialog.findViewById<View>(ViewIds.tv_positive)!!
        assertEquals(View.VISIBLE, positive.visibility)
        // The dialog has no negative text, so that button is never offered.
        assertEquals(View.GONE, dialog.findViewById<View>(ViewIds.tv_negative)!!.visibility)
        positive.performClick()

        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toolbarReadsItsAttributesAndIgnoresADoubleTap() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Friends")
            .addAttribute(R.attr.textRight, "Save")
            .build()
        val toolbar = ToolbarLayout(activity, attrs)
        assertEquals("Friends", toolbar.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, toolbar.binding.tvRight.visibility)
        // No right icon was given, so none is shown.
        assertEquals(View.GONE, toolbar.binding.ivRight.visibility)

        var saves = 0
        toolbar.onTextRightClicked = { saves++ }
        // The clock moves a second before the first tap and again before the third, which puts
        // those taps outside the double-tap guard. The second tap comes at the same clock time and
        // is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        toolbar.binding.tvRight.performClick()
        toolbar.binding.tvRight.performClick()
        assertEquals(1, saves)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        toolbar.binding.tvRight.performClick()
        assertEquals(2, saves)
    }
}
