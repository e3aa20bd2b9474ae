/*
 * Turns each collected value into an update on the owning fragment. Screen events are handled or
 * deferred, consent and tracking values re-check two-pane mode, layout-info updates are logged,
 * and the remaining kind only casts its value.
 */
package app.ui.base

import android.util.Log
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import app.lormeren.ServiceAction
import app.lormeren.PelriTixHostFragment
import event.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.firebase.support.ActivityUtils
import androidx.window.layout.WindowLayoutInfo

/**
 * Handles the values collected by [BaseScreenFragment]; [kind] selects which flow the handler serves.
 */
internal class ScreenEventHandler(
    private val owner: BaseScreenFragment, private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val event = param as ScreenEvent
                // While inactive, only the flag is set; onResume or onViewCreated later handles
                // uiState.currentEvent.
                if (owner.uiState.isScreenActive) {
                    (owner as PelriTixHostFragment).handleEvent(event as ServiceAction)
                } else {
                    owner.uiState.hasPendingEvent = true
                }
            }

            1 -> {
                // The Boolean's value is not used: two-pane mode is recomputed from the activity
                // and updateLayout always runs.
                param as Boolean
                owner.isTwoPane = ActivityUtils.isTwoPane(owner.requireActivity())
                owner.updateLayout()
            }

            2 -> {
                param as Boolean
                // Waits 1000 ms off the main thread, then re-checks while still attached.
                // updateLayout runs only when switching from single to two-pane: for example,
                // false to true updates the layout, while true to false only stores false.
                CoroutineScope(owner.coroutineContext).launch {
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                    if (owner.isAdded && owner.context != null) {
                        owner.requireContext()
                        val r = ActivityUtils.isTwoPane(owner.requireActivity())
                        if (r && !owner.isTwoPane) {
                            owner.updateLayout()
                        }
                        owner.isTwoPane = r
                    }
                }
            }

            3 -> {
                val uiResource = param as UiResource<*>
                // Only LayoutInfoUpdate resources are logged; any other UiResource is ignored.
                if (uiResource is LayoutInfoUpdate<*>) {
                    Log.i(
                        "AppScreen",
                        "${owner.javaClass.simpleName} windowInfoTracker"
                    )
                    val newLayoutInfo = uiResource.data as WindowLayoutInfo
                }
            }

            else -> {
                param as String
            }
        }
    }
}
