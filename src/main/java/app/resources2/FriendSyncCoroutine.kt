/*
 * Toggles a friendship on both sides. The toggled list for this device is saved in preferences and
 * written to the repository under friendId. The same toggle, keyed on friendId, is then applied to
 * friendUser's list and written under userId. Subscriptions are refreshed only when the first
 * repository write returns true.
 */
package app.resources2

import app.firebase.updateFriendIds
import com.elnetra.base.data.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendSyncCoroutine(
    private val viewModel: UserSessionManager,
    private val friendId: String,
    private val friendUser: User,
    private val userId: String,
    private val isSwitchOn: Boolean
) {
    suspend operator fun invoke() {
        val toggleFriendForCurrentUser = ToggleCsvItemFunction(isSwitchOn, userId)
        // Adds or removes userId in this device's list; the other user's list gets friendId.
        val updatedFriendIds = toggleFriendForCurrentUser(viewModel.appPreferences.friendIds) as List<String>
        // Preferences keep the list as one comma-joined string, so a result of [a, b] is stored as
        // "a,b".
        viewModel.appPreferences.friendIds = updatedFriendIds.joinToString(",")
        val hasFriendsChanged = withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedFriendIds, friendId) }
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedFriendIds, friendId) }
        if (hasFriendsChanged) {
            viewModel.updateSubscriptions()
        }
        // The other user's friend list gains or loses this device's id
        val updatedCurrentUserFriendIds = ToggleCsvItemFunction(isSwitchOn, friendId)(friendUser.friendIds.joinToString(",")) as List<String>
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedCurrentUserFriendIds, userId) }
    }
}
