/*
 * Passes the lazily injected repository, resolved at construction, to BaseViewModel. Every event
 * is cast to OpenFeatureEvent, so any other ScreenEvent throws here, and then ProfileIntents is
 * sent.
 */
package app.profile2

import androidx.lifecycle.SavedStateHandle
import app.config.remote.RemoteConfigRepository
import event.ScreenEvent
import app.jobs.OpenFeatureEvent
import app.jobs.ProfileIntents
import app.screen.BaseViewModel
import dagger.Lazy
import javax.inject.Inject

internal class RemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository.get(), handle) {
    override fun handleEvent(intent: ScreenEvent) {
        intent as OpenFeatureEvent
        sendEvent(ProfileIntents)
    }
}
