/*
 * Passes forceReset to the repository's updateHasOnline for the user id held in preferences,
 * running the call on the IO dispatcher.
 */
package app.resources2

import app.firebase.updateHasOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionResetCoroutine(
    private val viewModel: UserSessionManager,
    private val forceReset: Boolean
) {
    suspend operator fun invoke() {
        val userId = viewModel.appPreferences.saveUUID
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateHasOnline(forceReset, userId) }
    }
}
