/*
 * Handles any broadcast it receives, with no check of the action: it cancels the pending reminder
 * alarm, sets the notification-scheduling preference, and schedules the daily reminder again.
 */
package com.elnetra.base.receiver

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prefs.AppPreferences
import app.reminder.ReminderScheduler

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.apply {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Cancelling first drops any alarm that matches this intent before the new one is
            // scheduled.
            val olderPendingIntent = ReminderScheduler.createReminderIntent(context = this)
            alarmManager.cancel(olderPendingIntent)

            with(AppPreferences(this)) {
                isScheduleNotification = true
            }

            ReminderScheduler.scheduleDailyReminder(context = this)
        }
    }

}
