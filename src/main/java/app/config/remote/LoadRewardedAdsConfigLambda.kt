/*
 * Binds one country tier to the repository's rewarded ads parse, so callers can run it later as a
 * suspend call.
 */
package app.config.remote

import adconfig.RewardedAdsConfig
import tier.CountryTier

/** RemoteConfig → [RewardedAdsConfig]. */
internal class LoadRewardedAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): RewardedAdsConfig = repository.parseRewardedAdsConfig(source)
}
