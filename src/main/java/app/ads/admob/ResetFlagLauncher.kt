/*
 * Runs resetFlag on the IO dispatcher and suspends the caller until the preference write finishes.
 */
package app.ads.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchResetFlag(manager: AppOpenAdManager) {
    withContext(Dispatchers.IO) {
        resetFlag(manager)
    }
}
