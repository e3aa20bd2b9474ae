/*
 * Returns one of the splash activity's dependencies or launch values, chosen by the kind given at
 * construction. Kinds 0 and 5 to 9 read lazily held services, 1 and 2 return one of two strings
 * depending on appPrefs.isInitialized, 3 and 4 read intent extras, and any other kind returns the
 * splash screen config.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity

class SplashDependencyProvider(private val activity: SplashActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val b = activity
        return when (kind) {
            0 -> b.appPrefsLazy.get()
            1 -> if (b.appPrefs.isInitialized) {
                "open_app_first"
            } else {
                "open_app"
            }
            2 -> if (b.appPrefs.isInitialized) {
                "open_first"
            } else {
                "open"
            }
            // A missing extras bundle and a missing key both give an empty string.
            3 -> b.intent.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN", "") ?: ""
            // A missing intent, bundle or key gives false.
            4 -> b.intent?.extras?.getBoolean("EXTRA_SCHEDULE_DAILY_NOTIFICATION", false) ?: false
            5 -> b.admobLazy.get()
            6 -> b.analyticsLazy.get()
            7 -> b.remoteConfigRepoLazy.get()
            8 -> b.adHelperLazy.get()
            9 -> b.notifyHelperLazy.get()
            else -> b.remoteConfig.getConfigSplashScreen()
        }
    }
}
