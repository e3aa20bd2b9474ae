/*
 * Keeps per-screen map state that must outlive the fragment's view: the own-location and selected
 * markers, the friend and zone lists, the friends' markers mapped to their users, and the sheet's
 * peek height and mode. The fragment reads and writes these fields directly.
 */
package app.map2

import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.elnetra.base.data.FriendMaker
import com.elnetra.base.data.User
import com.elnetra.base.data.Zone

import dagger.Lazy

import javax.inject.Inject

import app.screen.BaseViewModel
import event.ScreenEvent
import app.jobs.OpenFeatureEvent
import app.jobs.ProfileIntents
import app.config.remote.RemoteConfigRepository

class RealtimeTrackerViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository.get(), handle) {

    /**
     * Held here so that onMapReady can remove the previous own-location marker before adding a new
     * one.
     */
    var myLocationMarker: Marker? = null
    @JvmField
    var selectedMarker: Marker? = null
    var hasLoaded: Boolean = false

    /**
     * onMapReady clears these three collections, because a new map holds none of the markers they
     * referred to.
     */
    val friends = mutableListOf<FriendMaker>()
    val friendMarkers = mutableMapOf<Marker, User>()
    val locations = mutableListOf<Zone>()
    /**
     * Only a default; setupViews replaces it with the measured peek height before the sheet uses
     * it.
     */
    var peekHeight = 50
    /**
     * True collapses the sheet at its peek height; false hides it, as chosen in
     * updateBottomSheetState.
     */
    var isPeekMode = true

    /**
     * Every intent gets the same ProfileIntents answer regardless of its content.
     */
    override fun handleEvent(event: ScreenEvent) {
        // Any event that is not an OpenFeatureEvent fails this cast with a ClassCastException.
        event as OpenFeatureEvent
        sendEvent(ProfileIntents)
    }
}
