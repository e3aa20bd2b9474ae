/*
 * Runs the Mobile Ads initializer on the Default dispatcher, suspending the caller until it
 * finishes.
 */
package app.ads.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MobileAdsInitLauncher(private val adManager: AdmobManager) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            MobileAdsInitializer(adManager).invoke()
        }
    }
}
