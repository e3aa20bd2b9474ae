/*
 * Casts each value according to kind: kind 0 binds a banner resource into the inline banner view,
 * kind 1 binds an action resource, and every other kind sends a back action to the host's view
 * model.
 */
package pelritix.howwork

import android.view.View
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import ads.ActionResource
import ads.BannerResource
import app.res.ViewIds
import app.lormeren.PelriTixViewModel

class FlowObserver(
    val host: HowWorkStablyFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val m = p as BannerResource
                val banner = host.rootView
                    .findViewById<View>(ViewIds.layout_banner_native_inline)
                    as BannerNativeContainerLayout
                host.bindBanner(banner, m, "service_guide_inline")
                return Unit
            }
            1 -> {
                val k = p as ActionResource
                // The callback wraps a kind-2 observer, which falls into the else branch, so
                // invoking the callback sends the back action.
                host.bindActionResource(k, "back_from_service_guide_step", { FlowObserver(host, 2)(it) })
                return Unit
            }
            else -> {
                val m = host.viewModel
                (m as PelriTixViewModel).onAction(app.lormeren.ActionBack.INSTANCE)
                return Unit
            }
        }
    }
}
