package app.ads.admob

import concurrency.CoroutineDelays
import concurrency.CoroutineScope
import concurrency.Job
import adevents.BannerPreloadRequest
import adevents.InterstitialAdResult
import ads.model.BannerAdConfig
import app.ads.holder.BannerAdHolder

suspend fun AdmobManager.bannerLoadCoroutine(
    scope: CoroutineScope,
    data: BannerAdHolder
) {
    val config = data.adPlace as BannerAdConfig
    // A preload request and a wait of expiryMillis happen only when the title is set and no
    // collapsible banner has been shown yet.
    if (config.title.isNullOrBlank().not() && data.collapsibleShowCount == 0) {
        interstitialState.send(BannerPreloadRequest(config, data.index))
        CoroutineDelays.delay((data.adPlace as BannerAdConfig).expiryMillis)
    }
    // Goes on unless the scope's job has been cancelled
    if (scope.coroutineContext[Job]?.isActive == false) return
    data.bannerAd?.let {
        data.collapsibleShowCount++
        interstitialState.send(InterstitialAdResult(it, config, data.index))
    }
}
