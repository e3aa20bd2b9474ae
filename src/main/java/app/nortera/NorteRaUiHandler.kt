/*
 * Applies results to ZoneAlertDetailFragment's UI, with mode picking the kind of value. Mode 0
 * takes a UiResource from the delete flow, mode 1 binds a native banner, and any other mode puts a
 * Bitmap into the avatar view; ZoneMarkerIconLoader uses mode 2.
 */
package app.nortera

import ads.BannerResource
import android.graphics.Bitmap
import android.widget.Toast
import app.res.R.string as StringIds
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import app.firebase.support.ActivityUtils

class NorteRaUiHandler(
    private val fragment: ZoneAlertDetailFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val uiResource = p1 as UiResource<*>
                // Loading shows the loading view. An error only removes it, so the user stays on
                // the screen. A LayoutInfoUpdate is treated as a finished delete. Any other
                // UiResource subtype is ignored.
                when (uiResource) {
                    is LoadingEvent -> {
                        ActivityUtils.showLoadingView(fragment.requireActivity())
                    }
                    is ErrorResource<*> -> {
                        ActivityUtils.removeLoadingView(fragment.requireActivity())
                    }
                    is LayoutInfoUpdate<*> -> {
                        ActivityUtils.removeLoadingView(fragment.requireActivity())
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.getString(StringIds.zone_alert_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Navigation comes last, after the toast has been built from the
                        // fragment's context.
                        fragment.navigateBack()
                    }
                }
            }
            1 -> {
                val banner = p1 as BannerResource
                // The string names the placement this banner is shown in.
                fragment.bindBanner(fragment.binding.layoutBannerNative, banner, "zone_alerts_detail_inline")
            }
            else -> {
                // p1 must be a Bitmap, or the cast throws ClassCastException.
                fragment.binding.ivAvatar.setImageBitmap(p1 as Bitmap)
            }
        }
    }
}
