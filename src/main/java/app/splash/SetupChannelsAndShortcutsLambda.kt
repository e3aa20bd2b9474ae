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
        var scheduleDailyConfig = activity.getRemoteConfig().getScheduleDailyConfig()
        if (scheduleDailyConfig == null) {
            scheduleDailyConfig =
                activity.getRemoteConfig().parseScheduleDailyConfig(activity.getRemoteConfig().getUserTier())
                    .also {
                        Log.e("ALO", "getConfigScheduleDaily")
                    }
        }
        activity.getAppPrefs().isScheduleDailyContentScenarioVersion =
            activity.getRemoteConfig().getAppConfigRaw().contentScenarioVersion
        activity.getAppPrefs().isScheduleDailyIsEnable = scheduleDailyConfig.isEnable
        activity.getAppPrefs().isScheduleDailyFirstAfterNumberOfDay = scheduleDailyConfig.firstAfterNumberOfDay
        activity.getAppPrefs().isScheduleDailyHourOfDay = scheduleDailyConfig.hourOfDay
        activity.getAppPrefs().isScheduleDailyMinute = scheduleDailyConfig.minute
        activity.getAppPrefs().isScheduleDailyDayInterval = scheduleDailyConfig.dayInterval
        // The isScheduleNotification flag makes scheduling happen once; it needs content scenario
        // version 1 or higher and the schedule enabled.
        if (!activity.getAppPrefs().isScheduleNotification && activity.getRemoteConfig().getAppConfigRaw().contentScenarioVersion >= 1 && activity.getAppPrefs().isScheduleDailyIsEnable) {
            activity.getAppPrefs().isScheduleNotification = true
            ReminderScheduler.scheduleDailyReminder(activity)
        }
        SingletonHolder.createUninstallShortcut(activity)
    }
