/*
 * Sets only the hasOnline child of the user's node and leaves other fields untouched; any
 * exception becomes false.
 */
package app.firebase

import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.updateHasOnline(hasOnline: Boolean, uid: String): Boolean {
    return try {
        val data = mapOf(
            "hasOnline" to hasOnline
        )
        getUserRef(uid).updateChildren(data).await()
        true
    } catch (e: Exception) {
        false
    }
}
