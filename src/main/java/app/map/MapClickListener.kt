/*
 * Handles two map buttons, chosen by branch: 0 opens the map-type dialog, and any other value
 * centers the camera on the last known location.
 */
package app.map

import android.view.View
import app.countrycode.MapTypeDialog
import app.profile.PermissionResultHandler

class MapClickListener(
    private val owner: PhoneLocatorResultFragment,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val fragment = owner
                val dialog = MapTypeDialog()
                // The dialog reports its choice back through branch 0 of MapTypeLocationCallback,
                // which switches the map type.
                dialog.onTypeSelected = MapTypeLocationCallback(fragment, 0)
                dialog.onOptionsChanged = PermissionResultHandler(fragment, 6)
                dialog.show(fragment.childFragmentManager, MapTypeDialog::class.java.name)
                return
            }
            else -> {
                val fragment = owner
                val location_manager = fragment.locationTracker
                val latLng = location_manager.lastLatLng
                // With no fix yet, the user is asked to enable location settings instead of the
                // camera moving.
                if (latLng == null) {
                    val activity = fragment.requireActivity()
                    location_manager.requestLocationSettings(activity)
                } else {
                    fragment.animateToLocation(latLng)
                }
                return
            }
        }
    }
}
