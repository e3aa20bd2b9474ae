package app.resources2

import app.firebase.fetchUserSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the user with the given id and emits it.
 */
internal class SaveUserTask(
    private val viewModel: UserSessionManager,
    private val userId: String,
) {
    suspend fun run() {
        // Fetched off the caller's dispatcher; the result may be null and is emitted as is.
        val user = withContext(Dispatchers.Default) {
            viewModel.firebaseRepository.fetchUserSuspend(userId)
        }
        viewModel.loadingFlow.emit(user)
    }
}
