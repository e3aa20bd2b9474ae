/*
 * Intro view model shared by the intro pages. Its handler answers any event with IntroNextEvent.
 */
package intro

import androidx.lifecycle.SavedStateHandle
import app.config.remote.RemoteConfigRepository
import app.event.IntroScreenEvent
import event.ScreenEvent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository, handle) {

    override fun handleEvent(event: ScreenEvent) {
        // Any event that is not an IntroScreenEvent makes this cast throw ClassCastException.
        event as IntroScreenEvent
        sendEvent(IntroScreenEvent.IntroNextEvent)
    }
}
