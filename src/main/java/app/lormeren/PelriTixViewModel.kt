package app.lormeren

import androidx.lifecycle.SavedStateHandle
import app.screen.BaseViewModel
import app.config.remote.RemoteConfigRepository
import app.steps.StepBase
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
    /**
     * Records the prevent-closed step the user last opened (the id of its view), kept in the
     * saved state, before the screen opens the step's settings.
     */
    fun handleStepAction(step: StepBase) {
        handle[KEY_LAST_STEP] = step.stepId()
    }

    companion object {
        const val KEY_LAST_STEP = "last_step"
    }
}
