/*
 * Calls updateTrackingSuspend with the enabled flag, display name and user id on the Default
 * dispatcher and suspends until it returns; nothing is emitted, and exceptions reach the caller.
 */
package app.resources2

import app.firebase.updateTrackingSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the location sharing flag for the given user remotely.
 */
internal class SetTrackingTask(
    private val viewModel: UserSessionManager,
    private val userId: String,
    private val displayName: String,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val firebase = viewModel.firebaseRepository
        withContext(Dispatchers.Default) {
            firebase.updateTrackingSuspend(enabled, displayName, userId)
        }
    }
}
