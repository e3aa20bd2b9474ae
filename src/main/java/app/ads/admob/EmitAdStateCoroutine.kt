/*
 * Sends an AdStateEvent for id through the manager's rewardedInterstitialState.
 */
package app.ads.admob

import app.ads.events.AdStateEvent

internal suspend fun AdmobManager.emitAdState(id: String){
    rewardedInterstitialState.send(AdStateEvent(id = id))
}
