package app.uninstall.ui

import ads.AdRequestResult
import android.content.Intent
import android.net.Uri

/**
 * The uninstall screen's ad collectors, picked by the code given at construction: 0 takes the
 * names of clicked ad places, 1 the end of a full-screen ad request.
 */
class UninstallFragmentCallback(val fragment: UninstallFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The place name itself goes unused. Any click only triggers a refresh, and only
                // when the fragment asks for one.
                val unused = value as String
                if (fragment.needsRefresh()) {
                    fragment.refresh()
                }
            }

            else -> {
                // Other place names are ignored. isAdded guards requireActivity, which throws once
                // the fragment is detached.
                val result = value as AdRequestResult
                // Once the "uninstall" ad is over (shown, skipped or failed), the system's uninstall
                // dialog for this app opens.
                if (result.adPlaceName == "uninstall" && fragment.isAdded) {
                    val activity = fragment.requireActivity()
                    activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.packageName)))
                }
            }
        }
    }
}
