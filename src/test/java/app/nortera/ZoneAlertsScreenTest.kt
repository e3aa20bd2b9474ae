package app.nortera

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.friends.ZoneAlertDao
import app.jobs.MainFragment
import app.lifecycle.ApplicationComponent
import app.nortera.data.ZoneAlertRepository
import app.res.ViewIds
import com.elnetra.android.App
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneStatus
import com.elnetra.featuremain.ui.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import extensions.lastClickTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Zone alerts from the main screen: the stored alerts in rows under their day, a filter, a tap to the detail. */
@RunWith(RobolectricTestRunner::class)
class ZoneAlertsScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Both alerts share user, zone and coordinates; only the enter flag and the time differ.
     */
    private fun alert(isEnter: Boolean, time: Long) = HistoryAlert(
        0, "u1", "Ann", "", 80, 7, "Office", 40, 38.71, -9.137, 38.71, -9.137, isEnter, ZoneStatus.Safe.type, time,
    )

    /** The texts of the list's rows once [count] rows are laid out. */
    private fun rows(fragment: NorteRaFragment, count: Int): List<String> {
        val list = fragment.binding.rcvNotify
        val deadline = System.currentTimeMillis() + 5000
        // Counts laid-out children, so only rows that are on screen are counted. Waits up to 5 s
        // for the count.
        while (list.childCount != count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertEquals(count, list.childCount)
        return (0 until count).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Collects TextView texts depth-first in child order and drops every other leaf view.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The click guard's time is global and each test's clock starts again: later tests' taps must count. */
    @After
    fun forgetTheLastTap() { lastClickTime = 0L }

    @Test
    fun storedAlertsAreListedUnderTheirDayAndATapOpensTheDetail() {
        val component = app.generatedComponent() as ApplicationComponent
        val alerts = ZoneAlertRepository(component.zoneAlertDao.get() as ZoneAlertDao)
        val now = System.currentTimeMillis()
        // One minute apart, so both alerts fall under today.
        runBlocking { alerts.insertHistoryAlert(alert(true, now - 60_000)); alerts.insertHistoryAlert(alert(false, now)) }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Only this second activity is driven; the first launch is only started.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val shown = { activity.supportFragmentManager.findFragmentById(ViewIds.main_feature_container) }
        (shown() as MainFragment).binding.layoutNorteRa.binding.content.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val screen = shown() as NorteRaFragment
        // One day's alerts: its header, the alerts and the code's sample row.
        val all = rows(screen, 4)
        // The header row holds nothing but its day label.
        assertEquals("Today", all[0])
        assertTrue(all[1].contains("Ann") && all[2].contains("Ann"))
        // The Left filter keeps the leave alert under its header.
        screen.binding.btnLeft.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val left = rows(screen, 3)
        assertEquals("Today", left[0])
        assertTrue(left[1].startsWith("Ann left Office"))
        // Child 0 is the header, so child 1 is the leave alert's row.
        screen.binding.rcvNotify.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shown() is ZoneAlertDetailFragment)
    }
}
