/*
 * A point with its last update time, stored in the Realtime Database and passed as a Parcelable.
 * The parcel holds lat, lng and then time; toMap writes the same values, with the time under a
 * snake_case key.
 */
package com.elnetra.base.data

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties as ModelClass
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

@ModelClass
data class UserLocation(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var lastLocationUpdateTime: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserLocation> {
            override fun createFromParcel(parcel: Parcel): UserLocation {
                // Kotlin evaluates arguments left to right, so these reads match the order of
                // writeToParcel.
                return UserLocation(parcel.readDouble(), parcel.readDouble(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<UserLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "lat" to this.lat,
            "lng" to this.lng,
            "last_location_update_time" to this.lastLocationUpdateTime
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeLong(lastLocationUpdateTime)
    }

    @get:Exclude
    val isLatLngValid: Boolean get() = lat != 0.0 || lng != 0.0

    @get:Exclude
    val latLng: LatLng get() = LatLng(lat, lng)
}
