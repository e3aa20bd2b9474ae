/*
 * Reads the user node for uid once and passes the snapshot and moshi to x_2.I. Any exception
 * during the read or the conversion is logged and yields null.
 */
package app.firebase

import android.util.Log
import com.google.common.util.concurrent.x_2
import com.elnetra.base.data.User
import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.fetchUserSuspend(uid: String): User? {
    try {
        val dataSnapshot = getUserRef(uid).get().await()
        // Maps the snapshot to a User
        return x_2.I(dataSnapshot, moshi)
    } catch (e: Exception) {
        Log.e("FirebaseRepositoryImpl", "Error getting users by UUIDs: ${e.message}")
    }
    return null
}
