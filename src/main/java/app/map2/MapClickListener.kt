/*
 * Handles taps on the tracker map. A tap on the empty map drops one titled marker at the tapped
 * address, centres on the point, leaves peek mode and opens `InfoAddressDialog`. A marker tap
 * looks up the friend behind the marker in `friendMarkers` and opens that friend's info dialog.
 * Both paths rely on state held by the fragment and its view model: `lastLatLng`,
 * `selectedMarker`, `friendMarkers` and `lastLocations`.
 */
package app.map2

import app.countrycode.FriendInfoDialog
import app.countrycode.InfoAddressDialog
import utils.ViewUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.User
import pelritix.howwork.StepStateFactory

class MapClickListener(val fragment: RealtimeTrackerFragment) :
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {
    override fun onMapClick(latLng: LatLng) {
        // Map taps are ignored until the device has a known position.
        if (fragment.locationTracker.lastLatLng == null) {
            return
        }
        // The old selected marker is removed even when the new point has no address, so such a tap
        // clears the selection without placing a new marker.
        fragment.realtimeViewModel.selectedMarker?.remove()
        val addressName = ViewUtils.getAddress(fragment.requireContext(), latLng)
        if (addressName != null) {
            fragment.realtimeViewModel.selectedMarker =
                fragment.googleMap?.addMarker(
                    MarkerOptions().position(latLng).title(addressName).anchor(0.5f, 1f)
                )
            fragment.realtimeViewModel.selectedMarker?.showInfoWindow()
        }
        fragment.animateToLocation(latLng)
        if (fragment.realtimeViewModel.isPeekMode) {
            fragment.realtimeViewModel.isPeekMode = false
            fragment.updateBottomSheetState()
        }

        InfoAddressDialog().apply {
            this.latLng = latLng
            onDismissCallback = ProviderLambda(fragment, 2)
        }.show(fragment.childFragmentManager, InfoAddressDialog::class.java.name)
    }

    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        // Hides every entry in `lastLocations`, then shows only the one keyed by the tapped
        // marker, so at most one stays visible.
        for (i in fragment.lastLocations.values) {
            i.isVisible = false
        }
        val user = fragment.realtimeViewModel.friendMarkers[clickedMarker]
        if (user != null) {
            FriendInfoDialog.newInstance(
                user, isListMember = true
            ).apply {
                onDismissCallback = { StepStateFactory(6).invoke() }
            }.show(fragment.childFragmentManager, FriendInfoDialog::class.java.name)
            fragment.animateToLocation(user.userLocation.latLng)
        }
        fragment.lastLocations[clickedMarker]?.isVisible = true
        // Returning false lets the map also run its default marker behaviour, such as showing the
        // info window and moving the camera.
        return false
    }
}
