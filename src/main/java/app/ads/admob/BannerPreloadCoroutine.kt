/*
 * Emits a BannerAdResult for the given config and id into _bannerResultState.
 */
package app.ads.admob

import ads.BannerAdResult
import ads.model.BannerAdConfig

suspend fun AdmobManager.bannerPreloadCoroutine(
    bannerConfig: BannerAdConfig,
    id: Int
) {
    _bannerResultState.emit(
        BannerAdResult(bannerConfig, id)
    )
}
