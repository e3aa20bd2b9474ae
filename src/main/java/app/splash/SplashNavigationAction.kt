/*
 * Runs one of two splash actions chosen by kind: kind 0 routes the user to the next screen and
 * closes the splash, and any other kind fetches the remote config again. It also holds the network
 * sheet's cancel and reconnect handlers, both acting on the same activity.
 */
package app.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ui.dialog.RequireNetworkBottomSheet
import launcher.LanguageLauncher
import launcher.MainLauncher
import app.firebase.support.logEvent
import com.elnetra.featurefirst.splash.SplashActivity
import language.getLanguageCode

class SplashNavigationAction(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val b = activity
        when (kind) {
            0 -> {
                // Cancels the pending splash timeout so it cannot fire after the user has been
                // routed.
                b.splashTimeout?.cancel()
                // A blank language code sends the user down the language branch below.
                val isAppNameBlank = getLanguageCode(b).isBlank()
                // Order of routes: the Uninstall shortcut, then any other non-blank shortcut, then
                // the language screen, then the main screen with no target.
                if ("Uninstall" == b.shortcutAction) {
                    val intent = Intent().setClassName(b, "com.elnetra.featurefirst.uninstall.UninstallActivity")
                    // CLEAR_TASK with NEW_TASK starts the uninstall screen in a fresh task, so the
                    // splash does not stay behind it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                    b.startActivity(intent)
                } else if (b.shortcutAction.isNotBlank()) {
                    MainLauncher.startMainScreen(b, b.shortcutAction)
                } else if (isAppNameBlank || (b.remoteConfig.getConfigSplashScreen().isAlwaysShowIntroAndLanguageScreen && !b.appPrefs.isUserPaidToRemoveAds)) {
                    // Language screen on first launch, or when enabled for users who did not pay to remove ads
                    if (isAppNameBlank) {
                        b.analytics.logEvent("pass_splash_first")
                        b.analytics.logEvent("first_open_1_splash_next_to_language")
                    }
                    val languageScreenType = b.remoteConfig.getConfigLanguageScreen().versionUsage
                    LanguageLauncher.startLanguageScreen(b, b.shortcutAction, true)
                } else {
                    MainLauncher.startMainScreen(b, "")
                }
                // Every route finishes the splash, so Back does not return to it.
                b.finish()
            }
            else -> b.fetchRemoteConfig()
        }
    }

    /** The network sheet's cancel: without a network the splash can't go on, so it closes. */
    fun onCancel() = activity.finish()

    /** The network sheet's reconnect: the sheet closes and the network is checked again. */
    fun onReconnect() {
        // The non-null cast throws if no fragment with this tag is present.
        val sheet = activity.supportFragmentManager.findFragmentByTag(RequireNetworkBottomSheet::class.java.name) as RequireNetworkBottomSheet
        sheet.dismissAllowingStateLoss()
        activity.lifecycleScope.launch { checkConnectivityAndRetryLambda(activity, sheet) }
    }
}
