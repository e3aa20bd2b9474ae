package app.ads.admob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ads.BannerAdResult
import ads.InterstitialAdResult
import ads.model.BannerAdConfig
import app.ads.holder.BannerAdHolder

suspend fun AdmobManager.bannerLoadCoroutine(
    scope: CoroutineScope,
    data: BannerAdHolder
) {
    val config = data.adPlace as BannerAdConfig
    // A preload request and a wait of delayBeforeShowMillis happen only when the title is set and no
    // collapsible banner has been shown yet.
    if (config.collapsible.isNullOrBlank().not() && data.collapsibleShowCount == 0) {
        _bannerResultState.emit(BannerAdResult(config, data.index))
        delay((data.adPlace as BannerAdConfig).delayBeforeShowMillis)
    }
    // Goes on unless the scope's job has been cancelled
    if (scope.coroutineContext[Job]?.isActive == false) return
    data.bannerAd?.let {
        data.collapsibleShowCount++
        _bannerResultState.emit(InterstitialAdResult(it, config, data.index))
    }
}
