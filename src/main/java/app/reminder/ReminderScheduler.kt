/*
 * Schedules the next reminder broadcast to ReminderReceiver at the hour and minute saved in
 * preferences, a set number of days ahead. Each call sets one one-shot alarm. Because the
 * PendingIntent never changes, a new call replaces any earlier alarm. The persisted first-reminder
 * flag decides which day offset is used.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prefs.AppPreferences
import com.elnetra.base.receiver.ReminderReceiver
import java.util.Calendar

object ReminderScheduler {
    /**
     * A fixed request code and identical intent give the same PendingIntent on every call, so
     * AlarmManager treats each schedule as a replacement.
     */
    fun createReminderIntent(context: Context): PendingIntent =
        Intent(context.applicationContext, ReminderReceiver::class.java).let {
            PendingIntent.getBroadcast(
                context.applicationContext,
                1111222,
                it,
                PendingIntent.FLAG_MUTABLE
            )
        }

    fun scheduleDailyReminder(context: Context) {
        val appPreferences = AppPreferences(context)
        // When disabled it returns without cancelling an alarm already set.
        if (!appPreferences.isScheduleDailyIsEnable) return


        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        // The calendar starts at now, and only the time of day is changed. For example, run at
        // 20:00 with 9:30 and 1 day, the alarm is set for tomorrow at 9:30.
        calendar.set(Calendar.HOUR_OF_DAY, appPreferences.isScheduleDailyHourOfDay)
        calendar.set(Calendar.MINUTE, appPreferences.isScheduleDailyMinute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The first reminder waits its own number of days; later ones use the regular interval.
        if (!appPreferences.isScheduleNotificationFirst) {
            // The flag is saved before the alarm is set, so every later call takes the interval
            // branch.
            appPreferences.isScheduleNotificationFirst = true
            calendar.add(
                Calendar.DAY_OF_MONTH,
                appPreferences.isScheduleDailyFirstAfterNumberOfDay
            )
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, appPreferences.isScheduleDailyDayInterval)
        }
        // A wall-clock alarm that may wake the device and fire in Doze. Its exact timing is not
        // guaranteed.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            createReminderIntent(context)
        )
    }
}
