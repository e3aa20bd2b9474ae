package appconfig

/**
 * App-wide settings resolved from config_app for the user's tier.
 */
data class AppConfig(
    val isHideNavigationBar: Boolean,
    val isEnableAvoidCrash: Boolean,
    val notificationScheduleDailyScenarioVersion: Int,
    val isShowSplashAfterAppGotoBackground: Boolean,
    val timerInSecondShowSplashAfterAppGoToBackground: Long,
    val locationUpdateIntervalSeconds: Int,
    val locationUpdateDistanceMeters: Int,
    val isEnablePermissionScreen: Boolean,
)
