/*
 * Keeps state for the result screen that the fragment reuses: the own-location marker, a list of
 * pending FriendMaker entries and a loaded flag.
 */
package app.map

import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.Marker
import com.elnetra.base.data.FriendMaker
import dagger.Lazy
import javax.inject.Inject
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import event.ScreenEvent
import app.jobs.OpenFeatureEvent
import app.jobs.ProfileIntents

class PhoneLocatorResultViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository.get(), handle) {

    override fun handleEvent(event: ScreenEvent) {
        // Each event is cast to OpenFeatureEvent, and the else branch answers every event by
        // sending ProfileIntents.
        when (val e = event as OpenFeatureEvent) {

            else -> sendEvent(ProfileIntents)
        }
    }

    /**
     * Written by the fragment's onMapReady, which removes the previous marker before storing a new
     * one.
     */
    var myLocationMarker: Marker? = null

    val pendingEvents = mutableListOf<FriendMaker>()
    var hasLoaded = false

}
