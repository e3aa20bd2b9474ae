package app.ads.admob

import adevents.NativeAdResult
import ads.model.NativeAdPlace
import app.ads.holder.NativeAdHolder

suspend fun AdmobManager.nativeAdShowCoroutine(
    data: NativeAdHolder
) {
    // Sends nothing while the holder has no native ad.
    data.nativeAd?.let {
        interstitialState.send(NativeAdResult(it, data.adPlace as NativeAdPlace, data.index))
    }
}
