package app.config.remote

import adconfig.RewardedAdsConfig
import tier.CountryTier

/** RemoteConfig → [RewardedAdsConfig]. */
private class LoadRewardedAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    /**
     * Parsing depends on the country tier passed in at construction.
     */
    suspend fun invoke(): RewardedAdsConfig = repository.parseRewardedAdsConfig(source)
}
