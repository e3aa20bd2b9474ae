/*
 * Passes shouldForceUpdate to the repository's updateTrackingAvailable for the user id stored in
 * preferences, on the IO dispatcher.
 */
package app.resources2

import app.firebase.updateTrackingAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefreshCoroutine(
    private val viewModel: UserSessionManager,
    private val shouldForceUpdate: Boolean
) {
    suspend operator fun invoke() {
        val currentUserId = viewModel.appPreferences.saveUUID
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateTrackingAvailable(shouldForceUpdate, currentUserId) }
    }
}
