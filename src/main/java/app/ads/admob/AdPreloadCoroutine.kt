/*
 * Emits an AdHiddenResult for this ad unit and counter into _bannerResultState.
 */
package app.ads.admob

import ads.AdHiddenResult

suspend fun AdmobManager.adPreloadCoroutine(
    adUnitId: String,
    counter: Int
) {
    _bannerResultState.emit(AdHiddenResult(adUnitId, counter))
}
