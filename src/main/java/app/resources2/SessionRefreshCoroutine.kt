package app.resources2

import app.firebase.RefreshUserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefreshCoroutine(
    private val viewModel: UserSessionManager,
    private val shouldForceUpdate: Boolean
) {
    /**
     * Reads the current id before switching to IO, and passes the force flag through unchanged.
     */
    suspend operator fun invoke() {
        val currentUserId = viewModel.appPreferences.getSaveUUID2()
        withContext(Dispatchers.IO) { RefreshUserSession(shouldForceUpdate, viewModel.firebaseRepository, currentUserId).invoke() }
    }
}
