/*
 * Two-state zone status with an int code, Safe 0 and Dangerous 1, so it can be stored as a number
 * and parcelled.
 */
package com.elnetra.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ZoneStatus : Parcelable {
    abstract val type: Int

    data object Safe : ZoneStatus() {
        override val type: Int = 0
    }

    data object Dangerous : ZoneStatus() {
        override val type: Int = 1
    }

    companion object {
        /**
         * Only 0 decodes to Safe; every other value, including unknown ones, becomes Dangerous.
         */
        fun getZoneStatusBy(type: Int): ZoneStatus {
            return when (type) {
                Safe.type -> Safe
                else -> Dangerous
            }
        }
    }
}
