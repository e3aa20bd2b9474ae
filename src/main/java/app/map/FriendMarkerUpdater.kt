/*
 * Places or refreshes one map marker per friend and keeps the view model's pendingEvents list and
 * the fragment's userMarkers map in step with the map. For each friend whose stored entry differs,
 * a new marker titled with the geocoded address is added first. Then the old marker is taken off
 * the map, and that friend's entries are replaced by one FriendMaker holding the new marker. With
 * exactly one friend, the camera then moves to that friend if the location is valid.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.FriendMaker
import com.elnetra.base.data.User
import utils.ViewUtils

class FriendMarkerUpdater(
    private val friendList: List<User>,
    private val owner: PhoneLocatorResultFragment
) {
    suspend fun invokeSuspend() {
        val fragment = owner
        for (user in friendList) {
            val existing = fragment.resultViewModel.pendingEvents.firstOrNull { it.userId == user.userId }
            // A friend whose avatar, name and position are unchanged keeps its marker
            if (existing != null && existing.avt == user.avt && existing.name == user.name &&
                existing.lat == user.userLocation.lat && existing.lng == user.userLocation.lng
            ) {
                continue
            }
            val lat = user.userLocation.lat
            val lng = user.userLocation.lng
            val latLng = LatLng(lat, lng)
            val activity = fragment.requireActivity()
            val s: String? = ViewUtils.getAddress(activity, latLng)
            val map = fragment.googleMap
            // When there is no map, or the map returns no marker, that friend's previous marker
            // and entry stay untouched.
            val marker = if (map != null) map.addMarker(
                MarkerOptions().position(LatLng(lat, lng)).title(s).icon(fragment.getUserIcon(user)).anchor(0.5f, 1f)
            ) else null
            if (marker == null) continue
            marker.showInfoWindow()
            val found = fragment.resultViewModel.pendingEvents.firstOrNull { it.userId == user.userId }
            found?.maker?.remove()
            val markers = fragment.resultViewModel.pendingEvents
            val predicate = FriendIdPredicate(user, 0)
            // Every entry with this userId is removed before the new one is added, so each friend
            // ends up with one entry even if duplicates were stored earlier.
            markers.removeIf { predicate.invoke(it) as Boolean }
            val add = FriendMaker(user.userId, user.name, user.avt, lat, lng, marker)
            fragment.resultViewModel.pendingEvents.add(add)
            fragment.userMarkers.put(marker, user)
        }
        if (friendList.size == 1) {
            val firstUser = friendList.get(0)
            if (firstUser.userLocation.isLatLngValid) {
                fragment.animateToLocation(LatLng(firstUser.userLocation.lat, firstUser.userLocation.lng))
            }
        }
    }
}
