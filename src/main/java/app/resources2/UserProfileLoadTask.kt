package app.resources2

import app.firebase.CreateUserSuspend
import app.firebase.FetchUserSuspend
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the user from saved preferences, or on first run fetches (or creates) it
 * remotely and stores its details, then publishes the result.
 */
internal class UserProfileLoadTask(private val viewModel: UserSessionManager) {
    suspend fun run() {
        val firebase = viewModel.firebaseRepository
        val emit = viewModel.locationFlow
        val prefs = viewModel.appPreferences
        // Emits loading first so observers show progress before any remote call.
        emit.value = LoadingEvent()
        val uuid = prefs.getSaveUUID2()
        // Once the flag is set, the user is rebuilt from saved preferences without a remote call.
        val user = if (prefs.isGetOrCreateAccount) {
            User(
                userId = uuid,
                name = prefs.getSaveUserName2(),
                avt = prefs.getSaveAvatarUrl2()
            )
        } else {
            // Set before the fetch, so a failure below still leaves later runs using the possibly
            // empty saved fields.
            prefs.isGetOrCreateAccount = true
            // Creates the user only when the fetch returns null.
            val existing =
                withContext(Dispatchers.Default) { FetchUserSuspend(firebase, uuid) } ?: withContext(
                    Dispatchers.Default
                ) { CreateUserSuspend(firebase, uuid) }
            // Friend ids are stored as one comma-separated string, e.g. ["a","b"] becomes "a,b".
            prefs.friendIds = existing.friendIds.joinToString(",")
            prefs.saveAvatarUrl = existing.avt
            prefs.saveUserName = existing.name
            prefs.savePhoneNumber = existing.phone
            existing
        }

        emit.value = LayoutInfoUpdate(user)
        // Runs after the user is published, so subscriptions follow the updated user.
        viewModel.updateSubscriptions()
    }
}
