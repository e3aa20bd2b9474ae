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
    /**
     * Updates the local CSV of friend ids first, then the remote lists of both users.
     */
    suspend operator fun invoke() {
        val toggleFriendForCurrentUser = ToggleCsvItemFunction(isSwitchOn, userId)
        // The same toggle instance is reused below, so it adds or removes userId in both lists.
        val updatedFriendIds = toggleFriendForCurrentUser(viewModel.appPreferences.friendIds) as List<String>
        viewModel.appPreferences.friendIds = updatedFriendIds.joinToString(",")
        val hasFriendsChanged = withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedFriendIds, friendId) }
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedFriendIds, friendId) }
        // Subscriptions are refreshed only when the first remote update reports a change.
        if (hasFriendsChanged) {
            viewModel.updateSubscriptions()
        }
        // The same toggle is applied to the other user's friend list
        val updatedCurrentUserFriendIds = toggleFriendForCurrentUser(friendUser.friendIds.joinToString(",")) as List<String>
        withContext(Dispatchers.IO) { viewModel.firebaseRepository.updateFriendIds(updatedCurrentUserFriendIds, userId) }
    }
}
