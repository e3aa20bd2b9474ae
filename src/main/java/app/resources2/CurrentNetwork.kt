/*
 * Immutable snapshot of connectivity state, replaced by copies whenever something changes.
 */
package app.resources2

import android.net.NetworkCapabilities

data class CurrentNetwork(
    val isListening: Boolean,
    val networkCapabilities: NetworkCapabilities?,
    val isAvailable: Boolean,
    val isBlocked: Boolean
)
