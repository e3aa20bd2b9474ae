/*
 * Waits the given seconds on the IO dispatcher, then asks the manager to load the same ad unit
 * again for the activity.
 */
package app.ads.admob

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun retryAdLoad(
    manager: AppOpenAdManager,
    activity: Activity,
    adUnitId: String,
    delaySeconds: Long,
) {
    withContext(Dispatchers.IO) {
        waitSeconds(delaySeconds)
    }
    manager.loadAd(activity, adUnitId)
}
