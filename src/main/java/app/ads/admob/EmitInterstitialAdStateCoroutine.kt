/*
 * Sends an InterstitialAdStateEvent for id through the same rewardedInterstitialState.
 */
package app.ads.admob

import app.ads.events.InterstitialAdStateEvent

internal suspend fun AdmobManager.emitInterstitialAdState(id: String){
    rewardedInterstitialState.send(InterstitialAdStateEvent(id = id))
}
