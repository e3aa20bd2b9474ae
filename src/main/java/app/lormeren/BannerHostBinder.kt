/*
 * Builds a SimpleDialog binding from a fragment's root view. Both the native banner container and
 * the host container must be found before the root is wrapped.
 */
package app.lormeren

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import app.res.ViewIds
import androidx.viewbinding.ViewBindings

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.databinding.SimpleDialog

class BannerHostBinder : (Fragment) -> SimpleDialog {
    override fun invoke(fragment: Fragment): SimpleDialog {
        val view = fragment.requireView()
        val bannerView = ViewBindings.findChildViewById(view, ViewIds.layout_banner_native) as BannerNativeContainerLayout?
        // The host container is only looked up once the banner has been found
        val hostView = if (bannerView != null) {
            ViewBindings.findChildViewById(view, ViewIds.service_guide_host_container) as FragmentContainerView?
        } else {
            null
        }
        
        // The host container is only checked for presence and is not passed on. The root is cast
        // to LinearLayoutCompat, so any other root type throws ClassCastException.
        return when {
            bannerView != null && hostView != null -> SimpleDialog(view as LinearLayoutCompat, bannerView)
            else -> {
                // The banner is checked first, so when both views are missing the message names
                // only layout_banner_native.
                val missingId = when {
                    bannerView == null -> ViewIds.layout_banner_native
                    else -> ViewIds.service_guide_host_container
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
        }
    }
}
