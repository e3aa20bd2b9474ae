/*
 * Builds on BaseViewModel with a repository taken from its Lazy at construction, so get() runs
 * once per instance. Each handled event sends a Refresh action.
 */
package app.language

import androidx.lifecycle.SavedStateHandle
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import app.screen.event.ConfigScreenEvent
import app.screen.event.ScreenActions
import event.ScreenEvent
import dagger.Lazy
import javax.inject.Inject

class RemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository.get(), handle) {

    override fun handleEvent(event: ScreenEvent) {
        // An event that is not a ConfigScreenEvent throws ClassCastException before any action is
        // sent.
        when (event as ConfigScreenEvent) {
            else -> {
                sendEvent(ScreenActions.Refresh)
            }
        }
    }
}
