package app.permission

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Increments the location permission counter when the request was refused,
 * resets it otherwise, then reports the outcome on the main thread.
 */
internal class PermissionCounterUpdater(
    private val owner: PermissionRequester,
    private val reset: Boolean,
) {
    /**
     * Callers pass reset = true when the request was granted, so the flag doubles as the reported
     * result.
     */
    suspend fun execute() {
                if (!reset) {
                    // Counts consecutive refusals; nothing here caps it or guards against
                    // overflow.
                    owner.appPreferences.countLocationPermission++
                } else {
                    owner.appPreferences.countLocationPermission = 0
                }

                // Preferences are written before switching, so the callback always sees the
                // updated counter.
                withContext(Dispatchers.Main) {
                    when (reset) {
                        true -> owner.permissionGranted?.invoke(LocationPermission,
                            true
                        )

                        false -> owner.permissionGranted?.invoke(LocationPermission,
                            false
                        )
                    }

                }
    }
}
