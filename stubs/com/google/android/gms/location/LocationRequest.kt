// Part of the fused location stand-in (see LocationServices.kt): the request's priority picks the
// LocationManager provider; its minimum interval and distance are LocationManager's.
package com.google.android.gms.location

class LocationRequest private constructor(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
    val maxUpdateDelayMillis: Long,
    val minUpdateDistanceMeters: Float,
    val isWaitForAccurateLocation: Boolean,
) {
    /**
     * Nothing is checked: a negative interval or distance, or an unknown priority, is kept as
     * given, where the SDK's builder throws IllegalArgumentException.
     */
    class Builder(private var priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis
        private var maxUpdateDelayMillis = 0L
        private var minUpdateDistanceMeters = 0f
        private var waitForAccurateLocation = false

        fun setMinUpdateIntervalMillis(millis: Long) = apply { minUpdateIntervalMillis = millis }

        fun setMaxUpdateDelayMillis(millis: Long) = apply { maxUpdateDelayMillis = millis }

        fun setMinUpdateDistanceMeters(meters: Float) = apply { minUpdateDistanceMeters = meters }

        fun setWaitForAccurateLocation(wait: Boolean) = apply { waitForAccurateLocation = wait }

        fun setPriority(priority: Int) = apply { this.priority = priority }

        fun build() = LocationRequest(
            priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis,
            minUpdateDistanceMeters, waitForAccurateLocation,
        )
    }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY
        const val PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY
        const val PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER
        const val PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    const val PRIORITY_LOW_POWER = 104
    const val PRIORITY_PASSIVE = 105
}
