/*
 * Packs id, update flag, count and request config into one RewardedAdEvent and sends it through
 * the manager's rewardedInterstitialState, as the other emit helpers do.
 */
package app.ads.admob

import app.ads.events.AdRequestConfig
import app.ads.events.RewardedAdEvent

internal suspend fun AdmobManager.emitRewardedAdEvent(
    id: String,
    isUpdate: Boolean,
    count: Int,
    state: AdRequestConfig
) {
    rewardedInterstitialState.send(
        RewardedAdEvent(
            id = id,
            isUpdate = isUpdate,
            count = count,
            state = state
        )
    )
}
