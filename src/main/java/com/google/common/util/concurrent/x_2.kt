package com.google.common.util.concurrent

import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.google.firebase.database.DataSnapshot
import com.squareup.moshi.Moshi

/** R8's merge of the app's own static helpers, under Guava's package name; members as the callers name them. */
object x_2 {

    /**
     * The user of a users/{uid} snapshot, or null when the node is missing or does not map. The
     * record keeps its friends under "friend_ids" (User.toMap), read back into friendIds.
     */
    @JvmStatic
    fun I(snapshot: DataSnapshot, moshi: Moshi): User? =
        read(snapshot, moshi, User::class.java, "friend_ids" to "friendIds")

    /** The position of a locations/{uid} snapshot (UserLocation.toMap's keys), or null. */
    @JvmStatic
    fun H(snapshot: DataSnapshot, moshi: Moshi): UserLocation? =
        read(snapshot, moshi, UserLocation::class.java, "last_location_update_time" to "lastLocationUpdateTime")

    private fun <T> read(snapshot: DataSnapshot, moshi: Moshi, type: Class<T>, renamed: Pair<String, String>): T? {
        val node = snapshot.value as? Map<*, *> ?: return null
        val value = LinkedHashMap<Any?, Any?>(node)
        value.remove(renamed.first)?.let { value[renamed.second] = it }
        return try {
            moshi.adapter(type).fromJsonValue(value)
        } catch (e: Exception) {
            null
        }
    }
}
