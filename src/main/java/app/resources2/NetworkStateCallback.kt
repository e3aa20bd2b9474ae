/*
 * Keeps the holder's state flow in step with ConnectivityManager callbacks. Each callback copies
 * the current value and changes only the fields its event reports. Losing a network, or never
 * getting one, clears the capabilities as well as availability, so stale capabilities are not
 * kept.
 */
package app.resources2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.update

class NetworkStateCallback(
    private val networkStateHolder: NetworkMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) = networkStateHolder.stateFlow.update { 
        it.copy(isAvailable = true) 
    }

    override fun onLost(network: Network) = networkStateHolder.stateFlow.update { 
        it.copy(networkCapabilities = null, isAvailable = false) 
    }

    override fun onUnavailable() = networkStateHolder.stateFlow.update { 
        it.copy(networkCapabilities = null, isAvailable = false) 
    }

    /**
     * update applies the copy atomically, so callbacks arriving on different threads don't
     * overwrite each other's fields.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        networkStateHolder.stateFlow.update { 
            it.copy(networkCapabilities = networkCapabilities) 
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        networkStateHolder.stateFlow.update { 
            it.copy(isBlocked = blocked) 
        }
    }
}
