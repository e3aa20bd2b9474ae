/*
 * Click handler for a main-screen feature item. It logs the tag as an analytics event and then
 * stores the item's OpenFeatureEvent on the fragment before showing the "open_item_in_main" ad.
 * When the feature requires premium and permissions are missing, a permission dialog is shown
 * first, and the same store-and-show-ad step runs when it is dismissed. The stored event is later
 * read by MainUiObserver index 4 to navigate.
 */
package app.jobs

import android.view.View
import app.permission.ui.RequestPermissionDialog
import conscrypt.AppUtils
import app.nortera.ZoneActionRunner

class OpenItemClickListener(
    private val fragment: MainFragment,
    private val tag: String,
    private val requiresPremium: Boolean,
    private val event: OpenFeatureEvent,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.analytics.logEvent(tag, emptyMap())
        val context = fragment.requireContext()
        // Both conditions must hold. A feature that does not require premium skips the dialog even
        // without permissions.
        if (!AppUtils.hasPermissions(context) && requiresPremium) {
            val dialog = RequestPermissionDialog().apply {
                initialRequest = true
                // When the dialog closes, the pending event goes the ad path as below.
                onDismissCallback = ZoneActionRunner {
                    // The event is stored before the ad is shown so that it is already set when
                    // the ad flow finishes and navigation reads it.
                    fragment.eventOpenFeature = event
                    fragment.adsManager().showAd(fragment.requireActivity(), "open_item_in_main")
                }
            }
            dialog.show(fragment.childFragmentManager, "")
        } else {
            fragment.eventOpenFeature = event
            fragment.adsManager().showAd(fragment.requireActivity(), "open_item_in_main")
        }
    }
}
