/*
 * A view model that answers every screen event with a result event.
 */
package app.sylavia.pages

import androidx.lifecycle.SavedStateHandle

import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import event.ScreenEvent
import app.screen.ScreenResultEvent
import app.screen.ScreenTriggerEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class IntroRemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository, handle) {


    override fun handleEvent(screenEvent: ScreenEvent) {
        // Any event that is not a ScreenTriggerEvent makes this cast throw ClassCastException.
        // Otherwise the event's content is ignored, and a ScreenResultEvent is always sent.
        screenEvent as ScreenTriggerEvent
        sendEvent(ScreenResultEvent)
    }
}
