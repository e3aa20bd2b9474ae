/*
 * Emits AdsInitialized into the manager's consent state; the initializer's failure path uses it.
 */
package app.ads.admob

import app.ads.state.AdsInitialized

internal class RetryInitConsentWaiter(private val adManager: AdmobManager) {
    suspend operator fun invoke() {
        adManager.consentState.emit(AdsInitialized)
    }
}
