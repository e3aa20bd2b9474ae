package app.permission

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Treats the request as granted only when every requested permission was
 * granted (an empty result counts as refused), updates the storage permission
 * counter accordingly and reports the outcome on the main thread.
 */
internal class PermissionResultsEvaluator(
    val permissions: Map<String, Boolean>,
    val owner: PermissionRequester,
) {
    suspend fun execute() {
                // all() is true on an empty collection, so emptiness is checked first and counted
                // as refused.
                val allGranted = permissions.values.run {
                    when (this.isEmpty()) {
                        true -> false
                        false -> this.all { it }
                    }
                }
                if (!allGranted) {
                    // Read and write are separate calls, so concurrent runs could lose an
                    // increment.
                    owner.appPreferences.countStoragePermission++
                } else {
                    owner.appPreferences.countStoragePermission = 0
                }

                // Counter update finishes before the result is reported on the main thread.
                withContext(Dispatchers.Main) {
                    PermissionGrantedDispatcher(owner, allGranted).execute()
                }
    }
}
