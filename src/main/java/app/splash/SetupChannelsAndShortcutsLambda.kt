/*
 * Prepares notifications at startup. It creates channels on newer Android versions and copies the
 * daily schedule settings from remote config into app preferences. It then schedules the daily
 * reminder once and creates the uninstall shortcut. The schedule config comes from the cached
 * field, or, when that is null, it is parsed for the user's tier.
 */
package app.splash

import android.os.Build
import android.util.Log
import com.elnetra.featurefirst.splash.SplashActivity
import app.reminder.ReminderScheduler
import app.shortcut.SingletonHolder

internal fun setupChannelsAndShortcutsLambda(activity: SplashActivity) {
        val notifyHelper = activity.notifyHelper
        // Notification channels exist only from API 26, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= 26) {
            notifyHelper.creatingChannelAPI()
        }
        var scheduleDailyConfig = activity.remoteConfig.scheduleDailyConfig
        if (scheduleDailyConfig == null) {
            scheduleDailyConfig =
                activity.remoteConfig.parseScheduleDailyConfig(activity.remoteConfig.getUserTier())
                    .also {
                        Log.e("ALO", "getConfigScheduleDaily")
                    }
        }
        // These preferences are rewritten on every run, so newer remote values replace older ones.
        activity.appPrefs.isScheduleDailyContentScenarioVersion =
            activity.remoteConfig.getConfigAppRaw().notificationScheduleDailyScenarioVersion
        activity.appPrefs.isScheduleDailyIsEnable = scheduleDailyConfig.isEnable
        activity.appPrefs.isScheduleDailyFirstAfterNumberOfDay = scheduleDailyConfig.noticeFirstAfterNumberOfDays
        activity.appPrefs.isScheduleDailyHourOfDay = scheduleDailyConfig.noticeHourOfDay
        activity.appPrefs.isScheduleDailyMinute = scheduleDailyConfig.noticeMinute
        activity.appPrefs.isScheduleDailyDayInterval = scheduleDailyConfig.noticeDayInterval
        // The stored flag stops rescheduling on later launches. Scheduling also needs scenario
        // version 1 or higher and the enable flag just saved.
        if (!activity.appPrefs.isScheduleNotification && activity.remoteConfig.getConfigAppRaw().notificationScheduleDailyScenarioVersion >= 1 && activity.appPrefs.isScheduleDailyIsEnable) {
            activity.appPrefs.isScheduleNotification = true
            ReminderScheduler.scheduleDailyReminder(activity)
        }
        SingletonHolder.createUninstallShortcut(activity)
    }
