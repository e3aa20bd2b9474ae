/*
 * Handles values emitted to `RealtimeTrackerFragment`, picking the handler by the index given at
 * construction, so one class serves several observers. Each index casts the event to the type it
 * expects, so the index must match the stream it observes or the cast throws. Friend lists fill
 * the list views and adapter, then sync map markers. Zone lists draw overlays, and location
 * updates place the user's marker once. Map types, banners and action resources update the map and
 * the ads area. Index 4 is used internally as the follow-up for action resources.
 */
package app.map2

import android.location.Location
import extensions.visibleIf
import androidx.core.view.OneShotPreDrawListener
import androidx.appcompat.content.res.AppCompatResources
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.User
import com.elnetra.base.data.Zone
import ads.ActionResource
import ads.BannerResource
import app.firebase.support.ActivityUtils
import app.insets.BottomPaddingUpdater
import app.jobs.BottomBarSpotlight
import app.jobs.SpotlightFlow
import app.collection.ListUtils
import app.res.Dimen
import app.res.Drawable2
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import utils.ViewUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnetra.base.data.MapType

class FlowObserver(
    val fragment: RealtimeTrackerFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (index) {
            0 -> {
                val spotlightFlow = event as SpotlightFlow
                // Only the bottom bar spotlight needs padding. The update waits for the bottom
                // sheet's next pre-draw pass, when its layout is done, and then hands the 8dp
                // value to `BottomPaddingUpdater`.
                if (spotlightFlow == BottomBarSpotlight) {
                    val bottomPadding = fragment.resources.getDimensionPixelSize(Dimen._8dp)
                    val bottomAppBar = fragment.binding.layoutBottomSheet
                    OneShotPreDrawListener.add(
                        bottomAppBar,
                        BottomPaddingUpdater(
                            bottomAppBar,
                            fragment,
                            bottomPadding
                        )
                    )
                }
            }

            1 -> {
                val uiResource = event as UiResource<*>
                // Only `LayoutInfoUpdate` carries data; other `UiResource` states are ignored
                // here.
                if (uiResource is LayoutInfoUpdate<*>) {
                    ActivityUtils.removeLoadingView(fragment.requireActivity())
                    // The loading view is removed first. The list and its label show only when
                    // there is at least one friend, and an empty list hides both while still being
                    // submitted to the adapter.
                    val listItem = ListUtils.toArrayList(uiResource.data as Collection<*>)
                    fragment.binding.rclListFriend.visibleIf(listItem.isNotEmpty())
                    fragment.binding.tvLabelYourFriends.visibleIf(listItem.isNotEmpty())
                    fragment.friendVerticalAdapter.submitList(listItem as List<Any>)
                    // Markers are synced only for a non-empty list, so an empty update leaves
                    // whatever friend markers are on the map untouched.
                    if (listItem.isNotEmpty()) {
                        w_2.E(fragment) {
                            @Suppress("UNCHECKED_CAST")
                            fragment.syncFriendMarkers(listItem as ArrayList<User>)
                        }
                    }
                }
            }

            2 -> {
                val uiResource = event as UiResource<*>
                if (uiResource is LayoutInfoUpdate<*>) {
                    val listItem = ListUtils.toArrayList(uiResource.data as Collection<*>)
                    // As with friends, an empty zone list draws nothing and leaves existing
                    // overlays in place.
                    if (listItem.isNotEmpty()) {
                        w_2.E(fragment) {
                            @Suppress("UNCHECKED_CAST")
                            fragment.drawZoneOverlays(listItem as ArrayList<Zone>)
                        }
                    }
                }
            }

            3 -> {
                // `NORMAL` gets a light status bar, and `HYBRID` and `SATELLITE` a dark one. If
                // `googleMap` is still null the map type is not applied, though the status bar
                // still changes.
                when (event as MapType) {
                    MapType.NORMAL -> {
                        fragment.setStatusBarLight(true)
                        fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }

                    MapType.HYBRID -> {
                        fragment.setStatusBarLight(false)
                        fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                    }

                    MapType.SATELLITE -> {
                        fragment.setStatusBarLight(false)
                        fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    }
                }
            }

            4 -> {
                fragment.navigateBack()
            }

            5 -> {
                val uiResource = event as UiResource<*>
                if (uiResource is LayoutInfoUpdate<*>) {
                    val location = uiResource.data as Location
                    val myLatLng = LatLng(location.latitude, location.longitude)
                    // The adapter measures friend distances from this point, so it is updated on
                    // every location event, not just the first.
                    fragment.friendVerticalAdapter.lastLocation = myLatLng
                    // `hasLoaded` makes the marker placement and camera move happen once per view
                    // model, and only once the map exists. An update that arrives before
                    // `googleMap` is ready leaves the flag unset, so a later update retries.
                    if (!fragment.realtimeViewModel.hasLoaded && fragment.googleMap != null) {
                        fragment.realtimeViewModel.hasLoaded = true
                        val addressName =
                            ViewUtils.getAddress(fragment.requireContext(), myLatLng)
                        // With no resolvable address no marker is placed, but the camera still
                        // moves to the position.
                        if (addressName != null) {
                            val customIcon = AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                Drawable2.ic_realtime_tracker_my_location
                            )?.let { ViewUtils.toBitmapDescriptor(it) }
                            // Any previous marker is removed before a new one is added, so only
                            // one my-location marker exists. The anchor (0.5, 1) puts the icon's
                            // bottom centre on the point.
                            fragment.realtimeViewModel.myLocationMarker?.remove()
                            fragment.realtimeViewModel.myLocationMarker =
                                fragment.googleMap?.addMarker(
                                    MarkerOptions().position(myLatLng).title(addressName)
                                        .icon(customIcon).anchor(0.5f, 1f)
                                )
                            fragment.realtimeViewModel.myLocationMarker?.showInfoWindow()
                        }
                        fragment.animateToLocation(myLatLng)
                    }
                }
            }

            6 -> {
                val uiResource = event as BannerResource
                fragment.bindBanner(fragment.binding.layoutBannerNative, uiResource, "realtime_bottom")
            }

            else -> {
                val uiResource = event as ActionResource
                // Passes `FlowObserver` index 4 as the follow-up, which navigates back when
                // `bindActionResource` invokes it.
                fragment.bindActionResource(uiResource, "back_from_realtime", FlowObserver(fragment, 4))
            }
        }
    }
}
