/*
 * Country details that can be passed between Android components as a Parcelable. writeToParcel and
 * Creator handle the same six strings in the same fixed order.
 */
package com.elnetra.base.data

import android.os.Parcel
import android.os.Parcelable

data class CountryInfo(
    val id: String,
    var countryCode: String,
    var dialCode: String,
    val name: String,
    var flag: String,
    var localPrefix: String,
) : Parcelable {

    class Creator : Parcelable.Creator<CountryInfo> {
        /**
         * Reads strings in exactly the order writeToParcel writes them, so reordering either side
         * swaps fields. The !! assertions throw if any read string is null.
         */
        override fun createFromParcel(parcel: Parcel) = CountryInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CountryInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfo> = Creator()

        /**
         * Default instance whose id and localPrefix are "0".
         */
        fun newCountryInfo() = CountryInfo("0", "", "", "", "", "0")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(countryCode)
        writeString(dialCode)
        writeString(name)
        writeString(flag)
        writeString(localPrefix)
    }

    override fun describeContents() = 0
}
