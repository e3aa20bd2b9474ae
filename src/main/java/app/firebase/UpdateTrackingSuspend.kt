package app.firebase

import com.elnetra.base.data.PhoneEntry
import conscrypt.await

/**
 * Returns false on any failure instead of throwing, and logs nothing.
 */
suspend fun FirebaseUserRepository.updateTrackingSuspend(isMy: Boolean, phone: String, uid: String): Boolean {
    return try {
        val phoneEntry = PhoneEntry(
            ownership = if (isMy) "primary" else "secondary",
            uid = uid,
            addedTimestamp = System.currentTimeMillis()
        )

        // Keyed by uid, so calling again overwrites this uid's entry under the phone.
        database.value.child("phoneToUidMap/$phone").child(uid)
            .setValue(phoneEntry)
            .await()

        true
    } catch (e: Exception) {
        false
    }
}
