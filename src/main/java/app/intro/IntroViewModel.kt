/*
 * A Hilt view model that answers every screen event by sending GoToMainScreen.
 */
package app.intro

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import event.ScreenEvent
import state.IntroAction
import state.IntroEvent
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle
) : BaseViewModel(
    remoteConfigRepository.get(),
    handle
) {
    /**
     * Any event that is not an IntroAction throws ClassCastException here. The action's contents
     * are never read.
     */
    override fun handleEvent(event: ScreenEvent) {
        event as IntroAction
        sendEvent(IntroEvent.GoToMainScreen)
    }
}
