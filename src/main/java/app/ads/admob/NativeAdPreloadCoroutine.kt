package app.ads.admob

import adevents.NativeAdPreloadRequest
import ads.model.NativeAdPlace

suspend fun AdmobManager.nativeAdPreloadCoroutine(
    config: NativeAdPlace,
    index: Int,
) {
    // Sends a preload request for this native place and index.
    interstitialState.send(
        NativeAdPreloadRequest(config, index)
    )
}
