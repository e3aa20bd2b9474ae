package app.ads.admob

import adevents.BannerPreloadRequest
import ads.model.BannerAdConfig

suspend fun AdmobManager.bannerPreloadCoroutine(
    bannerConfig: BannerAdConfig,
    id: Int
) {
    // Sends a preload request for this banner config and id.
    interstitialState.send(
        BannerPreloadRequest(
            bannerConfig, id
        )
    )
}
