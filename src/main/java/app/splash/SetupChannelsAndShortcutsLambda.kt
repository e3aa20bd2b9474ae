package app.splash

import android.os.Build
import android.util.Log
import com.elnetra.featurefirst.splash.SplashActivity
import app.reminder.ReminderScheduler
import app.shortcut.SingletonHolder

/**
 * Creates notification channels, copies the daily schedule config into app prefs, schedules the
 * daily reminder at most once, then adds the uninstall shortcut.
 */
internal fun setupChannelsAndShortcutsLambda(activity: SplashActivity) {
        val notifyHelper = activity.notifyHelper
        // Notification channels exist only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            notifyHelper.creatingChannelAPI()
        }
        // When the remote value is null, the schedule config is parsed using the user tier.
        var scheduleDailyConfig = activity.getRemoteConfig().scheduleDailyConfig
        if (scheduleDailyConfig == null) {
            scheduleDailyConfig =
                activity.getRemoteConfig().parseScheduleDailyConfig(activity.getRemoteConfig().getUserTier())
                    .also {
                        Log.e("ALO", "getConfigScheduleDaily")
                    }
        }
        activity.getAppPrefs().isScheduleDailyContentScenarioVersion =
            activity.getRemoteConfig().getConfigAppRaw().notificationScheduleDailyScenarioVersion
        activity.getAppPrefs().isScheduleDailyIsEnable = scheduleDailyConfig.isEnable
        activity.getAppPrefs().isScheduleDailyFirstAfterNumberOfDay = scheduleDailyConfig.noticeFirstAfterNumberOfDays
        activity.getAppPrefs().isScheduleDailyHourOfDay = scheduleDailyConfig.noticeHourOfDay
        activity.getAppPrefs().isScheduleDailyMinute = scheduleDailyConfig.noticeMinute
        activity.getAppPrefs().isScheduleDailyDayInterval = scheduleDailyConfig.noticeDayInterval
        // The isScheduleNotification flag makes scheduling happen once; it needs content scenario
        // version 1 or higher and the schedule enabled.
        if (!activity.getAppPrefs().isScheduleNotification && activity.getRemoteConfig().getConfigAppRaw().notificationScheduleDailyScenarioVersion >= 1 && activity.getAppPrefs().isScheduleDailyIsEnable) {
            activity.getAppPrefs().isScheduleNotification = true
            ReminderScheduler.scheduleDailyReminder(activity)
        }
        SingletonHolder.createUninstallShortcut(activity)
    }
