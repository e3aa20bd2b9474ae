package app.ads.admob

import adevents.AdPreloadRequest

suspend fun AdmobManager.adPreloadCoroutine(
    adUnitId: String,
    counter: Int
) {
    // Sends a preload request for the ad unit with its counter.
    interstitialState.send(AdPreloadRequest(adUnitId, counter))
}
