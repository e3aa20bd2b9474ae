/*
 * Emits a NativePlaceResult for the native ad place and index into _bannerResultState.
 */
package app.ads.admob

import ads.NativePlaceResult
import ads.model.NativeAdPlace

suspend fun AdmobManager.nativeAdPreloadCoroutine(
    config: NativeAdPlace,
    index: Int,
) {
    _bannerResultState.emit(
        NativePlaceResult(config, index)
    )
}
