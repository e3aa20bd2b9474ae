package app.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers a receiver of system broadcasts with the export flag Android 13+ asks for: not
 * exported, since only the system sends them.
 */
object ReceiverRegistrar {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to receiver;
        // system ones still are.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
