/*
 * Writes avt, name and phone to the user's node, along with a fresh battery reading, in one
 * updateChildren call that leaves other children untouched.
 */
package app.firebase

import android.util.Log
import kotlinx.coroutines.tasks.await
import conscrypt.getBatteryPercent

suspend fun FirebaseUserRepository.updateProfile(
    avt: String,
    name: String,
    phone: String,
    uid: String
) {
    try {
        val battery = context.getBatteryPercent()
        val data = mapOf(
            "avt" to avt,
            "name" to name,
            "phone" to phone,
            "batteryPercent" to battery
        )
        getUserRef(uid).updateChildren(data).await()
    } catch (e: Exception) {
        // Failures are only logged, and the caller gets no result.
        Log.e("FirebaseRepositoryImpl", "Error updating profile: ${e.message}")
    }
}
