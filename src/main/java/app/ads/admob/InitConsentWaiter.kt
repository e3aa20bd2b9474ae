/*
 * Emits AdsInitialized into the manager's consent state, suspending until the emit completes.
 */
package app.ads.admob

import app.ads.state.AdsInitialized

class InitConsentWaiter(private val adManager: AdmobManager) {
    suspend operator fun invoke() {
        adManager.consentState.emit(AdsInitialized)
    }
}
