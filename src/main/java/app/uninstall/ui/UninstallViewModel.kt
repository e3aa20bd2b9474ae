/*
 * Answers every uninstall screen event with Dismiss, whatever its kind; any event that is not an
 * UninstallScreenEvent makes the cast throw. The remote config is resolved immediately through
 * dagger.Lazy.get.
 */
package app.uninstall.ui

import app.config.remote.RemoteConfigRepository
import event.ScreenEvent
import event.UninstallScreenEvent
import app.screen.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

class UninstallViewModel @Inject constructor(
    remoteConfigRepository: dagger.Lazy<RemoteConfigRepository>,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository.get(), savedStateHandle) {
    override fun handleEvent(event: ScreenEvent) {
        event as UninstallScreenEvent
        sendEvent(UninstallScreenEvent.Dismiss)
    }
}
