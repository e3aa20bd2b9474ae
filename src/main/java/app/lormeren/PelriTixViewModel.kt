package app.lormeren

import androidx.lifecycle.SavedStateHandle
import app.screen.BaseViewModel
import app.config.remote.RemoteConfigRepository
import event.ScreenEvent
import javax.inject.Inject

class PelriTixViewModel @Inject constructor(handle: SavedStateHandle,
                                                remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(remoteConfigRepository, handle) {

    override fun handleEvent(event: ScreenEvent) {
        // The cast throws for any event that is not a ServiceAction.
        event as ServiceAction
        // Every action emits ActionBack, so the host pops a screen.
        when (event) {
            else -> sendEvent(ActionBack.INSTANCE)
        }
    }
}
