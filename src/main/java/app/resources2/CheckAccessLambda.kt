package app.resources2

import app.firebase.updateSecondaryPhones
import app.screen.LayoutInfoUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository check on the IO dispatcher and emits its result
 * to the session manager's result flow.
 */
class CheckAccessLambda(
    private val sessionManager: UserSessionManager,
    private val userId: String,
    private val secondaryPhones: Map<String, String>
) {
    /**
     * The repository call runs on the IO dispatcher, and the emit then resumes on the caller's
     * context.
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            sessionManager.firebaseRepository.updateSecondaryPhones(
                secondaryPhones,
                userId
            )
        }
        // This suspends until every current collector of resultFlow has taken the value, because
        // that flow has no buffer.
        sessionManager.resultFlow.emit(LayoutInfoUpdate(result))
    }
}
