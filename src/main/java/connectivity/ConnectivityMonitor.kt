/*
 * Plays one of two roles, chosen by the constructor: a connectivity monitor, or a boolean
 * preference delegate that reads and writes SharedPreferences under a key computed from each
 * property. As a monitor, registerCallback records whether an active network exists and then
 * registers a default network callback. Both roles reuse the same three fields, so each method
 * casts them and works only on an instance built by the matching constructor. getInstance lazily
 * creates one shared monitor from the application context.
 */
package connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import common.ContextSupplier
import util.MemoizedSupplier
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Serves either as the connectivity monitor (built from a [Context]) or as a boolean
 * preference delegate (built from [SharedPreferences]); both roles share the same fields.
 */
class ConnectivityMonitor : ReadWriteProperty<Any, Boolean> {
    // Set of listeners, or the property-to-key function of a preference delegate.
    @JvmField
    val listeners: Any

    // Network callback holder, or the preferences of a preference delegate.
    @JvmField
    val connectivityCallback: Any

    // Whether the callback is registered, or the default value of a preference delegate.
    @JvmField
    var isRegistered = false

    /**
     * Monitor role: there are no listeners at first, and the callback pairs a supplier derived
     * from the context with a handler bound to this instance.
     */
    constructor(context: Context) {
        listeners = HashSet<Any>()
        connectivityCallback = FirebaseCallback(
            MemoizedSupplier(ContextSupplier(context, 2)),
            ConnectivityChangeHandler(this),
        )
    }

    constructor(
        preferences: SharedPreferences,
        key: Function1<KProperty<*>, String>,
        defaultValue: Boolean,
    ) {
        // Delegate role: registerCallback must not be used here, because its cast of listeners to
        // HashSet throws unless the default value is true and short-circuits the check.
        connectivityCallback = preferences
        listeners = key
        isRegistered = defaultValue
    }

    @SuppressLint("MissingPermission")
    fun registerCallback() {
        // Registers only when not yet registered and at least one listener exists; a failed
        // attempt leaves isRegistered false, so a later call tries again.
        if (!isRegistered && (listeners as HashSet<*>).isNotEmpty()) {
            val callback = connectivityCallback as FirebaseCallback
            val connectivityManager = callback.connectivityManager as MemoizedSupplier
            val activeNetwork: Network? = (connectivityManager.get() as ConnectivityManager).activeNetwork
            var isSuccessfullyRegistered = false
            // Seeds the connected state from the current active network before any callback
            // arrives, so a null network starts the monitor as disconnected.
            callback.isConnected = activeNetwork != null
            try {
                (connectivityManager.get() as ConnectivityManager)
                    .registerDefaultNetworkCallback(callback.networkCallback as DefaultNetworkCallback)
                isSuccessfullyRegistered = true
            } catch (e: RuntimeException) {
                // A RuntimeException from registration is logged only when WARN is loggable for
                // the tag, and the monitor stays unregistered.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Failed to register callback", e)
                }
            }
            this.isRegistered = isSuccessfullyRegistered
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): Boolean {
        // The key is computed from the property on every read, and isRegistered supplies the
        // default when the key is absent.
        val key = (listeners as Function1<KProperty<*>, String>).invoke(property)
        val defaultValue = isRegistered
        return (connectivityCallback as SharedPreferences).getBoolean(key, defaultValue)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Boolean,
    ) {
        (connectivityCallback as SharedPreferences).edit()
            .putBoolean((listeners as Function1<KProperty<*>, String>).invoke(property), value)
            .apply()
    }

    companion object {
        private const val TAG = "ConnectivityMonitor"

        @Volatile
        @JvmField
        var instance: ConnectivityMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityMonitor {
            // Double-checked locking: the volatile field publishes a fully built instance to the
            // unlocked check, and the second check inside the lock stops two threads from both
            // creating one.
            if (instance == null) {
                synchronized(ConnectivityMonitor::class.java) {
                    if (instance == null) {
                        // The application context keeps the singleton from holding on to the
                        // calling Activity.
                        instance = ConnectivityMonitor(
                            context.applicationContext,
                        )
                    }
                }
            }
            return instance!!
        }
    }
}
