/*
 * Waits 1.7 seconds on the IO dispatcher, then checks the network. If it is up, it logs a retry
 * event and fetches remote config. If not, it emits a require-network event and opens the system
 * connectivity settings through the activity's launcher.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.elnetra.featurefirst.splash.SplashActivity
import ui.dialog.RequireNetworkBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.support.isNetworkAvailable
import app.firebase.support.logEvent

internal suspend fun checkConnectivityAndRetryLambda(
    activity: SplashActivity, connectivityState: RequireNetworkBottomSheet
) {
    withContext(Dispatchers.IO) {
        delayOnlyLambda()
    }

    if (activity.isNetworkAvailable()) {
        connectivityState.analytics.value.logEvent("splash_retry_turn_on")
        activity.fetchRemoteConfig()
    } else {
        activity.viewModel.requireNetworkEvent.emit(true)
        try {
            // API 29 and up get the inline connectivity panel, and older versions open the full
            // wireless settings screen.
            val intent = if (Build.VERSION.SDK_INT >= 29) {
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            } else {
                Intent(Settings.ACTION_WIRELESS_SETTINGS)
            }
            activity.permissionLauncher.launch(intent)
        } catch (_: Exception) {
            activity.fetchRemoteConfig()
        }

    }
}
