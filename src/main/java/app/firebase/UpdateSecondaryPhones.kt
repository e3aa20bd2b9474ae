/*
 * Replaces the whole secondaryPhones child with the given map rather than merging entries; any
 * exception returns false.
 */
package app.firebase

import kotlinx.coroutines.tasks.await

suspend fun FirebaseUserRepository.updateSecondaryPhones(secondaryPhones: Map<String, String>, uid: String): Boolean {
    return try {
        val data = mapOf("secondaryPhones" to secondaryPhones)
        getUserRef(uid).updateChildren(data).await()
        true
    } catch (e: Exception) {
        false
    }
}
