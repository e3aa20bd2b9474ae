/*
 * Emits a NativeAdResult into _bannerResultState when the holder has a native ad; otherwise it
 * does nothing.
 */
package app.ads.admob

import ads.NativeAdResult
import ads.model.NativeAdPlace
import app.ads.holder.NativeAdHolder

suspend fun AdmobManager.nativeAdShowCoroutine(
    data: NativeAdHolder
) {
    data.nativeAd?.let {
        _bannerResultState.emit(NativeAdResult(it, data.adPlace as NativeAdPlace, data.index))
    }
}
