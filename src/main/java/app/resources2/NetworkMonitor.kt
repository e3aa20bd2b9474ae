/*
 * Watches the device's default network through a ConnectivityManager callback and exposes whether
 * it is usable as trackingFlow. stateFlow holds the latest CurrentNetwork, and trackingFlow maps
 * each value through isNetworkUsable. Registration happens once, during construction.
 */
package app.resources2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class NetworkMonitor @Inject constructor(
    context: Context,
    coroutineScope: CoroutineScope
) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCallback = NetworkStateCallback(this)
    val stateFlow = MutableStateFlow(CurrentNetwork(false, null, false, false))
    /**
     * WhileSubscribed collects stateFlow only while trackingFlow has subscribers. The initial
     * value comes from the starting state, which is not listening, so it starts as false.
     */
    val trackingFlow = stateFlow.map { net ->
        isNetworkUsable(net)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = isNetworkUsable(stateFlow.value)
    )

    /**
     * Runs after the property initializers above, so connectivityManager, networkCallback and
     * stateFlow already exist when registration happens.
     */
    init {
        // Registers the default network callback once, marking the state as listening.
        if (!stateFlow.value.isListening) {
            stateFlow.update {
                CurrentNetwork(false, null, false, false).copy(isListening = true)
            }
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
    }

    companion object {
        /**
         * Requires listening, available and not blocked, non-null capabilities with INTERNET and
         * VALIDATED, and a Wi-Fi, VPN, cellular or Ethernet transport. A validated Bluetooth-only
         * network returns false.
         */
        fun isNetworkUsable(state: CurrentNetwork): Boolean {
            val canDownloadBackground: Boolean
            if (state.isListening && state.isAvailable && !state.isBlocked) {
                val caps = state.networkCapabilities
                canDownloadBackground = caps != null && caps.run {
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                            (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                canDownloadBackground = false
            }
            return canDownloadBackground
        }
    }
}
