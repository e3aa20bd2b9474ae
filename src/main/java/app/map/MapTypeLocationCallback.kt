/*
 * Receives callbacks whose argument depends on branch: 0 takes a MapType from the type dialog, 1
 * takes a location resource, and any other value takes a banner resource to bind. A location
 * update has one of two effects. If fragment.users holds an entry whose userId matches the stored
 * saveUUID, that entry's position is updated and the friend markers are redrawn. Otherwise, an
 * own-location marker is placed once, when a map exists.
 */
package app.map

import app.res.Drawable2
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.MapType
import ads.BannerResource
import androidx.appcompat.content.res.AppCompatResources
import utils.ViewUtils

class MapTypeLocationCallback(
    private val owner: PhoneLocatorResultFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val type = value as MapType
                val fragment = owner
                when (type) {
                    MapType.NORMAL -> {
                        // Each type passes the GoogleMap map-type integer. That call is skipped
                        // while googleMap is null, but the status bar still changes.
                        fragment.setStatusBarAppearance(true)
                        fragment.googleMap?.setMapType(1)
                    }
                    MapType.HYBRID -> {
                        fragment.setStatusBarAppearance(false)
                        fragment.googleMap?.setMapType(4)
                    }
                    MapType.SATELLITE -> {
                        fragment.setStatusBarAppearance(false)
                        fragment.googleMap?.setMapType(2)
                    }
                }
                return Unit
            }
            1 -> {
                val res = value as UiResource<*>
                val fragment = owner
                // Any other UiResource subtype is ignored, and the callback just returns Unit.
                if (res is LayoutInfoUpdate<*>) {
                    val location = res.data as Location
                    val user = fragment.users.firstOrNull { it.userId == fragment.appPreferences.saveUUID }
                    if (user != null) {
                        // Changing this entry's coordinates makes FriendMarkerUpdater see a new
                        // position for it, so this user's marker is replaced; friends whose stored
                        // entries still match are skipped.
                        user.userLocation.lat = location.latitude
                        user.userLocation.lng = location.longitude
                        val list = fragment.users
                        w_2.E(fragment) { FriendMarkerUpdater(list, fragment).invokeSuspend() }
                    } else if (!fragment.resultViewModel.hasLoaded && fragment.googleMap != null) {
                        // The own-location marker is placed only once
                        val lng = LatLng(location.latitude, location.longitude)
                        // The flag is set before geocoding, so if the address lookup returns null,
                        // no marker is drawn and later updates do not try again.
                        fragment.resultViewModel.hasLoaded = true
                        val context = fragment.requireContext()
                        val s = ViewUtils.getAddress(context, lng)
                        if (s != null) {
                            val drawable = AppCompatResources.getDrawable(fragment.requireContext(), Drawable2.ic_realtime_tracker_my_location)
                            // A missing drawable leaves the icon null, so the map falls back to
                            // its default marker.
                            val descriptor = if (drawable != null) ViewUtils.toBitmapDescriptor(drawable) else null
                            // Removing any earlier marker first keeps at most one own-location
                            // marker on the map.
                            fragment.resultViewModel.myLocationMarker?.remove()
                            fragment.resultViewModel.myLocationMarker = fragment.googleMap?.addMarker(
                                MarkerOptions().position(lng).title(s).icon(descriptor).anchor(0.5f, 1f)
                            )
                            fragment.resultViewModel.myLocationMarker?.showInfoWindow()
                        }
                    }
                }
                return Unit
            }
            else -> {
                val resource = value as BannerResource
                val fragment = owner
                val container = fragment.binding.layoutBannerNative
                val pos = "locator_result_bottom"
                fragment.bindBanner(container, resource, pos)
                return Unit
            }
        }
    }
}
