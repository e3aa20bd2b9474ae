package app.zone.create

import androidx.lifecycle.SavedStateHandle
import event.ScreenEvent
import app.jobs.ProfileIntents
import app.jobs.OpenFeatureEvent
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyZonesViewModel @Inject constructor(
    handle: SavedStateHandle,
    remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(remoteConfigRepository, handle) {

    /**
     * Kept only as state on the view model; nothing here reads or writes it.
     */
    var location: LatLng? = null

    override fun handleEvent(action: ScreenEvent) {
        // any other action type fails with a ClassCastException
        action as OpenFeatureEvent
        // Every OpenFeatureEvent yields the same ProfileIntents answer, whatever it carries.
        sendEvent(ProfileIntents)
    }

}
