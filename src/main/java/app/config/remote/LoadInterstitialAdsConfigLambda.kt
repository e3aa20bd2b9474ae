/*
 * Binds one country tier to the repository's interstitial ads parse, so callers can run it later
 * as a suspend call.
 */
package app.config.remote

import adconfig.InterstitialAdsConfig
import tier.CountryTier

/** RemoteConfig → [InterstitialAdsConfig]. */
internal class LoadInterstitialAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): InterstitialAdsConfig = repository.parseInterstitialAdsConfig(source)
}
