/*
 * Binds one country tier to the repository's rewarded interstitial ads parse, so callers can run
 * it later as a suspend call with no arguments.
 */
package app.config.remote

import adconfig.RewardedInterstitialAdsConfig
import tier.CountryTier

/** RemoteConfig → [RewardedInterstitialAdsConfig]. */
internal class LoadRewardedInterstitialAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): RewardedInterstitialAdsConfig = repository.parseRewardedInterstitialAdsConfig(source)
}
