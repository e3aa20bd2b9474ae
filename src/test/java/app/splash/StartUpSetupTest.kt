/*
 * Checks two start-up helpers against the Robolectric application context: the uninstall shortcut
 * that SingletonHolder registers, and the channels and notifications that NotificationHelper
 * creates. Each test calls the helper and then reads the result back through the system services
 * and their shadows.
 */
package app.splash

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ShortcutManager
import app.notify.NotificationHelper
import app.shortcut.SingletonHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash's start-up work: the uninstall shortcut and the notification channels. */
@RunWith(RobolectricTestRunner::class)
class StartUpSetupTest {
    /**
     * The application context; the shortcut and notification services are both taken from it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theUninstallShortcutOpensTheSplashOnTheUninstallScreen() {
        // Called twice. single() then fails unless the second call leaves just one dynamic
        // shortcut.
        SingletonHolder.createUninstallShortcut(context)
        SingletonHolder.createUninstallShortcut(context)

        val shortcut = context.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals("id_uninstall", shortcut.id)
        assertEquals("Uninstall", shortcut.shortLabel)
        // The shortcut opens the splash, which routes on according to the extra checked next.
        assertEquals("com.elnetra.featurefirst.splash.SplashActivity", shortcut.intent!!.component!!.className)
        assertEquals("Uninstall", shortcut.intent!!.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))
    }

    @Test
    fun zoneAlertsPostOnThePushChannelAndTheServiceOnItsOwn() {
        val helper = NotificationHelper(context)
        // Channels are created first, so the posted alert has a channel whose importance can be
        // read.
        helper.creatingChannelAPI()
        helper.showZoneAlertNotification("Ann", "Home", isToArrivedZone = true)
        // The service notification is only built, not posted, so allNotifications holds just the
        // alert.
        val service = helper.buildServiceNotification()

        val manager = context.getSystemService(NotificationManager::class.java)
        val alert = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationHelper.PUSH_CHANNEL_ID, alert.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(alert.channelId).importance)
        assertEquals("Ann has arrived at Home", alert.extras.getString("android.text"))
        assertEquals(NotificationHelper.SERVICE_CHANNEL_ID, service.channelId)
        assertTrue(service.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // A second alert a moment later stands beside the first.
        Thread.sleep(5)
        helper.showZoneAlertNotification("Bo", "Home", isToArrivedZone = false)
        // The texts are sorted so the order of posting does not matter. Two entries mean the
        // second alert did not replace the first.
        assertEquals(listOf("Ann has arrived at Home", "Bo has left Home"), shadowOf(manager).allNotifications.map { it.extras.getString("android.text") }.sorted())
    }
}
