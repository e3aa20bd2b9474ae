/*
 * Records an interstitial click from the given source, then runs the click-limit check off the
 * main thread and, when it reports the cap reached, disables ads through the manager.
 */
package app.ads.admob

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class AdClickConfigLoader(private val adManager: AdmobManager, private val source: String) {

    suspend operator fun invoke() {
        adManager._interstitialState.emit(source)

        val isPreventAdClick = withContext(Dispatchers.Default) {
            AdClickLimitChecker(adManager).invoke()
        }

        if (isPreventAdClick) {
            adManager.updatePreventAdsState()
        }
    }
}
