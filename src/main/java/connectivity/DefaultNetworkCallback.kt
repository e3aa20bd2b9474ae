package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/** Hears the default network come and go, and hands each change to the main thread. */
class DefaultNetworkCallback(private val state: FirebaseCallback) : ConnectivityManager.NetworkCallback() {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The callback runs off the main thread; both changes are posted to the main looper.
     */
    override fun onAvailable(network: Network) = post(true)

    override fun onLost(network: Network) = post(false)

    private fun post(connected: Boolean) {
        // isConnected is read and written only on the main thread. The listener hears only a real
        // change, so a repeated onAvailable is not passed on.
        mainHandler.post {
            val changed = state.isConnected != connected
            state.isConnected = connected
            if (changed) state.listener.onConnectivityChanged(connected)
        }
    }
}
