/*
 * Tests the daily reminder. It stores a schedule in AppPreferences, sends a boot broadcast or
 * calls ReminderScheduler, and then reads the alarms that the AlarmManager shadow holds. Expected
 * times come from dayAt: the first reminder is firstAfterDays days ahead at the set hour and
 * minute, and later reminders are interval days after the current day.
 */
package com.elnetra.base.receiver

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.prefs.AppPreferences
import app.reminder.ReminderScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.util.Calendar

/** The daily reminder alarm: set again after a boot, set for the next day when it fires. */
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(context)
    /**
     * Read again on each use, so it reflects alarms set or cancelled since the last read.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** The schedule the splash copies from the remote config's config_schedule_daily. */
    private fun schedule(enable: Boolean = true, firstAfterDays: Int = 2, hour: Int = 9, minute: Int = 15, interval: Int = 3) {
        prefs.isScheduleDailyIsEnable = enable
        prefs.isScheduleDailyFirstAfterNumberOfDay = firstAfterDays
        prefs.isScheduleDailyHourOfDay = hour
        prefs.isScheduleDailyMinute = minute
        prefs.isScheduleDailyDayInterval = interval
    }

    /**
     * Sets today's time, then moves by whole days. With the defaults, dayAt(2, 9, 15) is two days
     * from now at 09:15:00.000.
     */
    private fun dayAt(daysFromToday: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, daysFromToday)
    }.timeInMillis

    private fun boot() {
        // Idling the main looper lets the boot receiver run before the checks.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertReminderAt(expected: Long, alarm: ScheduledAlarm) {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(expected, alarm.triggerAtTime)
        assertTrue(alarm.allowWhileIdle)
        // The alarm's PendingIntent must equal the one ReminderScheduler builds for the reminder.
        assertEquals(ReminderScheduler.createReminderIntent(context), alarm.operation)
    }

    @Test
    fun afterBootTheReminderIsSetFromTheStoredSchedule() {
        schedule()
        boot()

        assertTrue(prefs.isScheduleNotification)
        // With firstAfterDays 2, the single alarm is two days ahead at 09:15.
        assertReminderAt(dayAt(2, 9, 15), alarms.single())
    }

    @Test
    fun aFiredReminderSetsTheNextOneAfterTheInterval() {
        schedule()
        boot()

        shadowOf(context.getSystemService(AlarmManager::class.java)).fireAlarm(alarms.single())
        shadowOf(Looper.getMainLooper()).idle()

        // The clock has not moved, so the next alarm is interval 3 days from today. single() also
        // proves the fired alarm is gone.
        assertReminderAt(dayAt(3, 9, 15), alarms.single())
    }

    @Test
    fun onlyTheFirstReminderWaitsTheFirstDaysAndABootLeavesOneAlarm() {
        schedule(firstAfterDays = 5, interval = 1)
        ReminderScheduler.scheduleDailyReminder(context)
        // A direct schedule call waits the five first days and sets the flag for the first
        // reminder.
        assertReminderAt(dayAt(5, 9, 15), alarms.single())
        assertTrue(prefs.isScheduleNotificationFirst)

        boot()
        // After the boot, the only alarm is one interval (a day) ahead, so the five-day alarm was
        // replaced.
        assertReminderAt(dayAt(1, 9, 15), alarms.single())
    }

    @Test
    fun aDisabledScheduleSetsNoAlarmAndABootDropsTheOldOne() {
        schedule()
        ReminderScheduler.scheduleDailyReminder(context)
        assertEquals(1, alarms.size)

        schedule(enable = false)
        boot()
        // Turning the schedule off and booting cancels the alarm set before.
        assertTrue(alarms.isEmpty())
    }
}
