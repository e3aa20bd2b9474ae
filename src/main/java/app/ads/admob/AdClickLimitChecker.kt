/*
 * Counts ad clicks within a session window kept in app preferences and returns true when this
 * click reaches the per-session cap, which also locks ads for a configured time.
 */
package app.ads.admob

import android.util.Log
import app.params.ConfigPreventAdClickParam
import app.firebase.support.currentTimeSeconds
import com.elnetra.base.config.remote.model.configads.ConfigPreventAdClickModel
import ads.model.PreventAdClickConfig

internal class AdClickLimitChecker(private val adManager: AdmobManager) {

    suspend operator fun invoke(): Boolean {
        var isPreventAdClick = true

        adManager.appPref.isRecentlyAdClicked = true
        val config: ConfigPreventAdClickModel? = adManager.remoteConfigRepository.getConfigPreventAdClick()
        // Missing remote values fall back to 6 clicks per 120 s session and a 1800 s lock
        val config1 = if (config == null) {
            PreventAdClickConfig(6, 120L, 1800L)
        } else {
            ConfigPreventAdClickParam.INSTANCE
            PreventAdClickConfig(
                config.maxAdClickPerSession ?: 6,
                config.timePerSession ?: 120L,
                config.timeDisableAdsWhenReachedMaxAdClick ?: 1800L
            )
        }
        Log.e("ALO", "getConfigPreventAdClick")
        val current = currentTimeSeconds()
        // A new session starts once its window has passed. With the defaults, a first click at
        // t=1000 sets the count to 1, and clicks up to t=1119 add to it.
        if (current - adManager.appPref.timeOfFirstAdClicked >= config1.timePerSession) {
            adManager.appPref.adClickedCount = 1
            adManager.appPref.timeOfFirstAdClicked = current
        } else {
            adManager.appPref.adClickedCount++
        }
        // The sixth click within 120 s sets start = now + 1800 and count = 0. Clicks during the
        // lock see a negative elapsed time, so they increment the count instead of starting a new
        // session.
        if (adManager.appPref.adClickedCount >= config1.maxAdClickPerSession) {
            // Pushes the session start into the future so ads stay disabled until then
            adManager.appPref.timeOfFirstAdClicked = current + config1.timeDisableAdsWhenReachedMaxAdClick
            adManager.appPref.adClickedCount = 0
        } else {
            isPreventAdClick = false
        }
        return isPreventAdClick
    }
}
