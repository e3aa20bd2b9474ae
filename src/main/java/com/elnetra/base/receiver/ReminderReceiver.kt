/*
 * Reschedules the daily reminder each time this receiver gets a broadcast with a non-null context,
 * so one alarm leads to the next.
 */
package com.elnetra.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notify.NotificationHelper
import app.prefs.AppPreferences
import app.reminder.ReminderScheduler

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.apply {
            val notificationHelper = NotificationHelper(context)
            val isLaunchApp = AppPreferences(notificationHelper.context).isUserPaidToRemoveAds

            // Reschedule the daily reminder
            ReminderScheduler.scheduleDailyReminder(context)
        }
    }


}
