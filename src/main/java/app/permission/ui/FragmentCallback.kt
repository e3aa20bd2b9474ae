/*
 * Callback for RequestPermissionFragment whose index decides how its argument is used. Index 0
 * treats the argument as an ActionResource and hands it to handleUiResource with a new callback of
 * index 2. Index 1 renders a BannerResource into layoutBannerNative. Any other index sends a
 * back-to-home event.
 */
package app.permission.ui

import ads.ActionResource
import ads.BannerResource
import app.jobs.AppEvent
import app.jobs.ActionBackToHome
import app.permission.LocationPermission
import app.permission.l
import com.google.common.util.concurrent.w_2

class FragmentCallback(
    private val fragment: RequestPermissionFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(fragment) {
            when (index) {
                0 -> {
                    val uiResource = p1 as ActionResource
                    handleUiResource(
                        uiResource,
                        "back_from_permission",
                        FragmentCallback(this, 2)
                    )
                }

                1 -> {
                    val uiResource = p1 as BannerResource
                    renderBannerState(
                        binding.layoutBannerNative,
                        uiResource,
                        "request_permission_bottom"
                    )
                }

                else -> {
                    // The cast throws ClassCastException unless the argument is an Int; the value
                    // is otherwise unused.
                    p1 as Int
                    viewModel.sendEvent(ActionBackToHome(null))
                    // SPOTLIGHT is sent after ActionBackToHome, and only when w_2.l returns true
                    // for location.
                    if (w_2.l(
                            requireActivity(),
                            LocationPermission
                        )
                    ) {
                        viewModel.sendAppEvent(AppEvent.SPOTLIGHT)
                    }
                }
            }
        }
    }
}
