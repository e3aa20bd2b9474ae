/*
 * Merges a User read from a database snapshot into the session's user list and republishes the
 * list through userFlow.
 */
package app.resources2

import app.screen.LayoutInfoUpdate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.elnetra.base.data.User

class UserSaveListener(private val viewModel: UserSessionManager) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // A snapshot that doesn't map to a User leaves both the list and the flow untouched.
        val user = snapshot.getValue(User::class.java) ?: return
        val currentUsers = viewModel.getUsers().toMutableList()
        val existingUser = currentUsers.find { it.userId == user.userId }

        existingUser?.let { ex ->
            currentUsers.remove(ex)
            // The old entry is dropped but its userLocation is carried over, so a location set by
            // LocationUpdateListener survives the replacement.
            user.userLocation = ex.userLocation
        }
        // The incoming user is appended, so an updated entry moves to the end of the list.
        currentUsers.add(user)
        viewModel.userFlow.value = LayoutInfoUpdate(currentUsers)
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
