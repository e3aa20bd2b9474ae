package connectivity

import util.MemoizedSupplier

/** The network state the connectivity monitor follows: whether a default network is up, and its callback. */
class FirebaseCallback(
    @JvmField val connectivityManager: Any,
    @JvmField val listener: ConnectivityChangeHandler,
) {
    /**
     * Starts false, so the first onAvailable counts as a change and is reported.
     */
    @JvmField
    var isConnected = false

    /**
     * Declared after listener, so listener is already set when the callback is built. The callback
     * reads state only when its posted work runs.
     */
    @JvmField
    val networkCallback: Any = DefaultNetworkCallback(this)
}
