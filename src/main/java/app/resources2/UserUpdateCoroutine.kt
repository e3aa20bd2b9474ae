/*
 * Runs FriendSyncCoroutine on the IO dispatcher. Because arguments are positional, this class's
 * userId fills the friendId slot and its friendId fills the userId slot.
 */
package app.resources2

import com.elnetra.base.data.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserUpdateCoroutine(
    private val viewModel: UserSessionManager,
    private val userId: String,
    private val user: User,
    private val friendId: String,
    private val isToggled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { FriendSyncCoroutine(viewModel, userId, user, friendId, isToggled).invoke() }
    }
}
