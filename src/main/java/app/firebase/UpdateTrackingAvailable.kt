/*
 * Sets only the trackingAvailable child on the user's node, the flag that createUserSuspend starts
 * as true; failures return false.
 */
package app.firebase

import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.updateTrackingAvailable(trackingAvailable: Boolean, uid: String): Boolean {
    return try {
        val data = mapOf(
            "trackingAvailable" to trackingAvailable
        )
        getUserRef(uid).updateChildren(data).await()
        true
    } catch (e: Exception) {
        false
    }
}
