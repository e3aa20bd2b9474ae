/*
 * Closed set of four zone kinds, each carrying an int code from 0 to 3 for storage and a
 * parcelable form.
 */
package com.elnetra.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ZoneType() : Parcelable {
    abstract val type: Int

    data object Home : ZoneType() {
        override val type: Int = 0
    }

    data object School : ZoneType() {
        override val type: Int = 1
    }

    data object Work : ZoneType() {
        override val type: Int = 2
    }

    data object Other : ZoneType() {
        override val type: Int = 3
    }

    companion object {
        /**
         * Decodes a stored code: 0, 1 and 2 map to Home, School and Work, while 3 or any unknown
         * value falls back to Other.
         */
        fun getZoneTypeBy(type: Int): ZoneType {
            return when (type) {
                Home.type -> Home
                Work.type -> Work
                School.type -> School
                else -> Other
            }
        }
    }
}
