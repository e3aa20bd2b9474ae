package app.config.remote

import adconfig.BannerAdsConfig
import tier.CountryTier

/** RemoteConfig → [BannerAdsConfig]. */
private class LoadBannerAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    /**
     * Parsing depends on the country tier passed in at construction.
     */
    suspend fun invoke(): BannerAdsConfig = repository.parseBannerAdsConfig(source)
}
