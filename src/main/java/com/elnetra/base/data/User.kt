/*
 * A user record stored in the Realtime Database that can also be passed between Android components
 * as a Parcelable. The database mapper builds it through the constructor defaults, and toMap
 * produces the map to write back. writeToParcel and CREATOR.createFromParcel must read and write
 * the same fields in the same order, so any field added to one must be added to the other at the
 * same position.
 */
package com.elnetra.base.data

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties as ModelClass
import android.os.Parcel
import android.os.Parcelable

@ModelClass
data class User(
    var userId: String = "",
    var friendIds: MutableList<String> = mutableListOf(),
    var name: String = "",
    var avt: String = "",
    var phone: String = "",
    var hasOnline: Boolean = false,
    var batteryPercent: Int = 0,
    var trackingAvailable: Boolean = false,
    var secondaryPhones: MutableMap<String, String> = mutableMapOf()
) : Parcelable {
    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     * Neither toMap nor the parcel carries it, so a User read from a parcel gets a default
     * UserLocation.
     */
    var userLocation: UserLocation = UserLocation()

    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "userId" to this.userId,
            "friend_ids" to this.friendIds,
            "name" to this.name,
            "avt" to this.avt,
            "phone" to this.phone,
            "hasOnline" to this.hasOnline,
            "trackingAvailable" to this.trackingAvailable,
            "secondaryPhones" to this.secondaryPhones,
        )
    }

    companion object {
        const val TIME_CHECK_USER_SLEEP = 600L

        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Each read must follow the write order in writeToParcel, and each !! throws if a
                // null was written.
                val userId = parcel.readString()!!
                val friendIds = parcel.createStringArrayList()!!
                val name = parcel.readString()!!
                val avt = parcel.readString()!!
                val phone = parcel.readString()!!
                val hasOnline = parcel.readInt() != 0
                val batteryPercent = parcel.readInt()
                val trackingAvailable = parcel.readInt() != 0
                // This is the count that writeToParcel writes first; when it is 0 the loop below
                // reads nothing.
                val mapSize = parcel.readInt()
                // Entries are written as key/value string pairs after the size
                val secondaryPhones = LinkedHashMap<String?, String?>(mapSize)
                repeat(mapSize) {
                    // Within each pair the key is read before the value, matching the write order.
                    secondaryPhones[parcel.readString()] = parcel.readString()
                }
                // The map is built with nullable types to hold readString results, and the
                // unchecked cast lets them pass as non-null.
                @Suppress("UNCHECKED_CAST")
                return User(
                    userId,
                    friendIds,
                    name,
                    avt,
                    phone,
                    hasOnline,
                    batteryPercent,
                    trackingAvailable,
                    secondaryPhones as MutableMap<String, String>
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeStringList(friendIds)
        parcel.writeString(name)
        parcel.writeString(avt)
        parcel.writeString(phone)
        // Booleans are written as 1 or 0 and read back as non-zero checks.
        parcel.writeInt(if (hasOnline) 1 else 0)
        parcel.writeInt(batteryPercent)
        parcel.writeInt(if (trackingAvailable) 1 else 0)
        // Writing the size first tells createFromParcel how many key/value pairs follow.
        parcel.writeInt(secondaryPhones.size)
        secondaryPhones.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }
}
