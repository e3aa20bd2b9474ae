/*
 * Records under phoneToUidMap/phone/uid a PhoneEntry that marks the number as primary or secondary
 * for that uid, stamped with the current time; any exception returns false.
 */
package app.firebase

import com.elnetra.base.data.PhoneEntry
import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.updateTrackingSuspend(isMy: Boolean, phone: String, uid: String): Boolean {
    return try {
        val phoneEntry = PhoneEntry(
            type = if (isMy) "primary" else "secondary",
            addedBy = uid,
            addedTime = System.currentTimeMillis()
        )

        // setValue overwrites any earlier entry this uid made for the same phone.
        database.value.getReference("phoneToUidMap/$phone").child(uid)
            .setValue(phoneEntry)
            .await()

        true
    } catch (e: Exception) {
        false
    }
}
