package app.ads.admob

import app.ads.holder.AppOpenAdHolder
import ads.model.InterstitialAdConfig
import kotlinx.coroutines.delay

/**
 * Throws ClassCastException if the holder's place is not an AppOpenAdPlace; waits its
 * delayBeforeShowMillis.
 */
internal suspend fun appOpenDelay(placeState: AppOpenAdHolder) {
    val placeConfig = placeState.adPlace as InterstitialAdConfig
    delay(placeConfig.delayBeforeShowMillis)
}
