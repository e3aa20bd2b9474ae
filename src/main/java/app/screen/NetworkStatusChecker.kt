/*
 * Rechecks connectivity one second after it is launched and compares it with the flag stored on
 * mainViewModel, logging and reacting to each change. ScreenEventHandler kind 1 launches it in
 * lifecycleScope.
 */
package app.screen

import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import utils.isNetworkConnected
import app.firebase.support.logEvent

class NetworkStatusChecker(private val activity: BaseFeatureActivity<*, *, *>) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // The activity may end during the delay, so a destroyed or finishing activity gets no
        // further work.
        if (activity.isDestroyed || activity.isFinishing) return

        val connected = isNetworkConnected(activity)
        // Off to on hides the no-network view, logs the event and refreshes, while on to off only
        // logs.
        if (connected && !activity.mainViewModel.isNetworkConnected) {
            activity.hideNoNetworkView()
            logEvent(activity.analyticsManager, "network_off_to_on")
            activity.refreshNetworkState()
        }
        if (!connected && activity.mainViewModel.isNetworkConnected) {
            logEvent(activity.analyticsManager, "network_on_to_off")
        }
        // The flag is stored last so both checks above see the old value, e.g. stored true and now
        // false logs network_on_to_off and then stores false.
        activity.mainViewModel.isNetworkConnected = connected
    }
}
