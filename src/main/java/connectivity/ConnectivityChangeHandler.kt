package connectivity

/** Tells each listener of the connectivity monitor that the network came or went. */
class ConnectivityChangeHandler(private val monitor: ConnectivityMonitor) {
    @Suppress("UNCHECKED_CAST")
    fun onConnectivityChanged(connected: Boolean) {
        // Iterates a copy, so listeners may add or remove themselves while being told. The set
        // must be a HashSet, or the cast throws ClassCastException. Entries that are not (Boolean)
        // -> Unit are skipped.
        for (listener in ArrayList(monitor.listeners as HashSet<Any>)) {
            (listener as? (Boolean) -> Unit)?.invoke(connected)
        }
    }
}
