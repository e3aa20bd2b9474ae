/*
 * Brings friends' map markers in line with a fresh user list. A friend is skipped when its cached
 * FriendMaker still has the same avatar, name and coordinates. Otherwise a new marker titled with
 * the geocoded address is added, the old marker is removed from the map and from friendMarkers,
 * and the friend's entry in realtimeViewModel.friends is replaced, so there is one entry per
 * userId.
 */
package app.map2

import utils.ViewUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.FriendMaker
import com.elnetra.base.data.User

internal suspend fun RealtimeTrackerFragment.syncFriendMarkers(
    users: ArrayList<User>
) {
    for (friend in users) {
        val existingFriend = realtimeViewModel.friends.firstOrNull { it.userId == friend.userId }
        if (existingFriend != null
            && existingFriend.avt == friend.avt
            && existingFriend.name == friend.name
            && existingFriend.lat == friend.userLocation.lat
            && existingFriend.lng == friend.userLocation.lng
        ) {
            continue
        }

        val lat = friend.userLocation.lat
        val lng = friend.userLocation.lng
        // Reverse geocoding runs for every changed friend, even before the map is checked.
        val address = ViewUtils.getAddress(requireActivity(), LatLng(lat, lng))
        // The icon is only built while the map is available
        val marker = googleMap?.let { map ->
            val options = MarkerOptions()
                .position(LatLng(lat, lng))
                .title(address)
            map.addMarker(options.icon(createMarkerIcon(friend)).anchor(0.5f, 1f))
        }
        // With no map the friend is left untouched, so its old marker and cached entry remain and
        // a later sync will see it as changed again.
        if (marker == null) continue
        marker.showInfoWindow()

        realtimeViewModel.friends.firstOrNull { it.userId == friend.userId }?.also {
            it.maker?.remove()
            // Its stale key leaves friendMarkers too (a marker tap looks friends up there).
            realtimeViewModel.friendMarkers.remove(it.maker)
        }
        realtimeViewModel.friends.removeIf { it.userId == friend.userId }
        // The new marker is keyed to the full User, while friends keeps the compact copy that the
        // check at the top of the loop compares.
        realtimeViewModel.friendMarkers[marker] = friend
        realtimeViewModel.friends.add(
            FriendMaker(
                friend.userId,
                friend.name,
                friend.avt,
                friend.userLocation.lat,
                friend.userLocation.lng,
                marker
            )
        )
    }
}
