package addfriend

import app.jobs.OpenFeatureEvent
import app.jobs.ProfileIntents
import androidx.lifecycle.SavedStateHandle
import com.elnetra.base.data.User
import dagger.Lazy
import app.config.remote.RemoteConfigRepository
import event.ScreenEvent
import app.screen.BaseViewModel
import javax.inject.Inject

class FriendsViewModel @Inject constructor(
	remoteConfigRepository: Lazy<RemoteConfigRepository>,
	handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepository.get(), handle) {
	var userFound = false
	/**
	 * Reading this before AddFriendFragment assigns a found user throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var user: User

	/** True while a picked QR image is read or a scanned code is looked up; the camera's scan waits. */
	var isProcessing = false

	/** Cleared once the friend info screen has shown [user]. */
	var needsRefresh = false
	override fun handleEvent(action: ScreenEvent) {
		// A non-AccountAction throws ClassCastException here.
		action as OpenFeatureEvent
		sendEvent(ProfileIntents)
	}
}
