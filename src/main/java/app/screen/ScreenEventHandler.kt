/*
 * Dispatches values from the activity's flows to one behaviour chosen by a fixed kind: network
 * refresh, delayed network check, window layout publishing, screen event delivery or screen
 * tracking. Each collector class in this package builds one with its own kind and passes it to
 * collect, and any kind above 3 treats the value as a screen name String.
 */
package app.screen

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowLayoutInfo
import com.elnetra.base.ui.BaseFeatureActivity
import event.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import utils.isNetworkConnected

// Handles the values of one of the activity's flows; kind selects which one.
class ScreenEventHandler(
    private val activity: BaseFeatureActivity<*, *, *>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 only cast the value to Boolean, so a non-Boolean value throws
            // ClassCastException, and its content is not read.
            0 -> {
                value as Boolean
                activity.mainViewModel.isNetworkConnected = isNetworkConnected(activity)
                activity.refreshNetworkState()
            }
            1 -> {
                value as Boolean
                // launch returns at once, and the check itself runs after its own one-second
                // delay.
                activity.lifecycleScope.launch(block = NetworkStatusChecker(activity))
            }
            2 -> {
                val info = value as WindowLayoutInfo
                Log.i("AppScreen", "${activity.javaClass.simpleName} windowInfoTracker")
                // Each WindowLayoutInfo is wrapped in LayoutInfoUpdate and replaces the current
                // value of layoutInfoFlow.
                activity.mainViewModel.layoutInfoFlow.value = LayoutInfoUpdate(info)
            }
            3 -> {
                val screenEvent = value as ScreenEvent
                // While the screen is inactive the event is not stored here; only hasPendingEvent
                // is set to true.
                if (activity.mainViewModel.isScreenActive) {
                    activity.handleEvent(screenEvent)
                } else {
                    activity.mainViewModel.hasPendingEvent = true
                }
            }
            else -> activity.trackScreen(value as String)
        }
    }
}
