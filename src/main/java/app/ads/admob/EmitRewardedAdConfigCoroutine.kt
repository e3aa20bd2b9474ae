/*
 * Sends an AdConfigEvent carrying id and the isUpdate flag through rewardedInterstitialState.
 */
package app.ads.admob

import app.ads.events.AdConfigEvent

internal suspend fun AdmobManager.emitRewardedAdConfig(
    id: String,
    isUpdate: Boolean
){
    rewardedInterstitialState.send(AdConfigEvent(id = id, isUpdate = isUpdate))
}
