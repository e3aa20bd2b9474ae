package app.permission

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Increments the notification permission counter when the request was refused,
 * resets it otherwise, then reports the outcome on the main thread.
 */
internal class PermissionCounterRecorder(private val granted: Boolean, private val owner: PermissionRequester) {
    /**
     * A grant clears the refusal streak; each refusal adds one.
     */
    suspend fun execute() {
            if (!granted) {
                owner.appPreferences.countNotificationPermission++
            } else {
                owner.appPreferences.countNotificationPermission = 0
            }

        // The callback runs on the main thread after the counter is written.
        withContext(Dispatchers.Main) {
                PermissionGrantedNotifier(granted, owner).execute()
            }
    }
}
