/*
 * Publishes a LoadingEvent on locationFlow, resolves the current user, publishes it as a
 * LayoutInfoUpdate and then calls updateSubscriptions. Once isGetOrCreateAccount is true, the user
 * comes from cached preferences with no remote call. Otherwise the user is fetched by the saved
 * UUID, created if the fetch returns null, and its details are copied into preferences.
 */
package app.resources2

import app.firebase.createUserSuspend
import app.firebase.fetchUserSuspend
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
        emit.value = LoadingEvent()
        val uuid = prefs.saveUUID
        val user = if (prefs.isGetOrCreateAccount) {
            User(
                userId = uuid,
                name = prefs.saveUserName,
                avt = prefs.saveAvatarUrl
            )
        } else {
            // Set before the remote calls, so if they throw, later runs skip them and use cached
            // preferences.
            prefs.isGetOrCreateAccount = true
            val existing =
                withContext(Dispatchers.Default) { firebase.fetchUserSuspend(uuid) } ?: withContext(
                    Dispatchers.Default
                ) { firebase.createUserSuspend(uuid) }
            prefs.friendIds = existing.friendIds.joinToString(",")
            prefs.saveAvatarUrl = existing.avt
            prefs.saveUserName = existing.name
            prefs.savePhoneNumber = existing.phone
            existing
        }

        emit.value = LayoutInfoUpdate(user)
        viewModel.updateSubscriptions()
    }
}
