package app.lormeren

import androidx.lifecycle.SavedStateHandle
import app.screen.BaseViewModel
import app.config.remote.RemoteConfigRepository
import app.event.ScreenEvent
import javax.inject.Inject

class PelriTixViewModel @Inject constructor(handle: SavedStateHandle,
                                                remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(remoteConfigRepository, handle) {

    override fun onAction(event: ScreenEvent) {
        // The cast throws for any event that is not a ServiceAction.
        event as ServiceAction
        // Every action emits ActionBack, so the host pops a screen.
        when (event) {
            else -> emit(ActionBack)
        }
    }
}
