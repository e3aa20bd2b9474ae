/*
 * Replaces a user's friend_ids child with the given list, returning true on success and false on
 * any exception.
 */
package app.firebase

import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.updateFriendIds(friendIds: List<String>, uid: String): Boolean {
    return try {
        val data = mapOf("friend_ids" to friendIds)
        getUserRef(uid).updateChildren(data).await()
        true
    } catch (e: Exception) {
        false
    }
}
