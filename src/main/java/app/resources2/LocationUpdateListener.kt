/*
 * Copies a user's coordinates from a database snapshot onto the matching entry of the session's
 * user list, then republishes that list through userFlow.
 */
package app.resources2

import app.screen.LayoutInfoUpdate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class LocationUpdateListener(
    private val viewModel: UserSessionManager, private val userId: String
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val lat = snapshot.child("lat").getValue(Double::class.java)
        val lng = snapshot.child("lng").getValue(Double::class.java)
        val lastUpdateTime =
            snapshot.child("last_location_update_time").getValue(Long::class.java) ?: 0L

        // A snapshot missing either coordinate is ignored. A missing update time becomes 0L
        // instead.
        if (lat != null && lng != null) {
            // The copy is shallow, so the fields set below change the same User objects that
            // getUsers() returned.
            val currentUsers = viewModel.getUsers().toMutableList()
            val userIndex = currentUsers.find { it.userId == userId }
            userIndex?.userLocation?.let {
                it.lat = lat
                it.lng = lng
                it.lastLocationUpdateTime = lastUpdateTime
            }
            // The list is emitted even when no user matches, or the match has no userLocation; in
            // that case its contents are unchanged.
            viewModel.userFlow.value = LayoutInfoUpdate(currentUsers)
        }
    }

    override fun onCancelled(error: DatabaseError) {

    }
}
