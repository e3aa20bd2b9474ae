/*
 * Sends an AdLoadStateEvent for id through the manager's rewardedInterstitialState.
 */
package app.ads.admob

import app.ads.events.AdLoadStateEvent

internal suspend fun AdmobManager.emitAdLoadState(id: String){
    rewardedInterstitialState.send(AdLoadStateEvent(id = id))
}
