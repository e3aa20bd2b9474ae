/*
 * Routes events from an AppScreen's observers to that screen, with the constructor index choosing
 * the branch: 0 is a refresh signal, 1 is a consent change, 2 is a network change and any other
 * index is a window layout update. Each branch casts value to the type it expects, so a value of
 * another type throws ClassCastException. Branch 1 records the large-screen state, and branch 2
 * compares against it later, so both share owner.wasLargeScreen.
 */
package app.ui.base

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import app.utils.isLargeScreen
import androidx.window.layout.WindowLayoutInfo as o_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppScreenCallback(
    private val owner: AppScreen,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The string's content is ignored; only the owner's needsRefresh() decides whether
                // refresh() runs.
                val unused = value as String
                if (owner.needsRefresh()) {
                    owner.refresh()
                }
            }
            1 -> {
                val consent = value as Boolean
                // The state is recorded before the callback runs, so a later network event
                // compares against the size seen here.
                owner.wasLargeScreen = owner.requireActivity().isLargeScreen
                owner.onWindowSizeChanged()
            }
            2 -> {
                val isConnected = value as Boolean
                // Runs on the view lifecycle scope, so the pending delay is cancelled when the
                // view is destroyed.
                owner.viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    if (owner.isAdded && owner.context != null) {
                        val isLarge = owner.requireActivity().isLargeScreen
                        // Only a change from not large to large triggers the callback. For
                        // example, false then true calls onWindowSizeChanged and stores true,
                        // while true then false only stores false.
                        if (isLarge && !owner.wasLargeScreen) {
                            owner.onWindowSizeChanged()
                        }
                        owner.wasLargeScreen = isLarge
                    }
                }
            }
            else -> {
                val resource = value as UiResource<*>
                // Resources other than layout updates are dropped silently.
                if (resource !is LayoutInfoUpdate<*>) return
                Log.i("AppScreen", owner.javaClass.simpleName + " windowInfoTracker")
                val windowLayoutInfo = resource.data as o_2
            }
        }
    }
}
