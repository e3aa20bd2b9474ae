/*
 * Handles three kinds of two-argument callbacks for the tracker fragment, chosen by stateKind. A
 * permission result restarts location updates and shows the warning card while location permission
 * is still missing. A current-user update zooms the camera onto that user. Any other kind toggles
 * the map's traffic and buildings layers. Arguments are cast to each branch's expected types, so a
 * call with the wrong types throws ClassCastException.
 */
package app.map2

import app.permission.Permission
import extensions.visibleIf
import conscrypt.AppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.elnetra.base.data.User

class MapStateHandler(
    private val fragment: RealtimeTrackerFragment,
    private val stateKind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (stateKind) {
            0 -> {
                val perm = p1 as Permission
                val agreed = p2 as Boolean
                fragment.locationTracker.startLocationUpdates()
                fragment.binding.cardWarningPermission.visibleIf(!AppUtils.isLocationPermissionGranted(fragment.requireContext()))
            }
            1 -> {
                val currentUser = p1 as User
                val changed = p2 as Int
                // Invalid coordinates leave the camera where it is; zoom 18 shows street level.
                if (currentUser.userLocation.isLatLngValid) {
                    fragment.googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(currentUser.userLocation.lat, currentUser.userLocation.lng),
                            18f
                        )
                    )
                }
            }
            else -> {
                val traffic = p1 as Boolean
                val buildings = p2 as Boolean
                // Before the map exists both setters are skipped.
                fragment.googleMap?.isTrafficEnabled = traffic
                fragment.googleMap?.isBuildingsEnabled = buildings
            }
        }
    }
}
