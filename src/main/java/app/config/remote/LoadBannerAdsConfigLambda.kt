package app.config.remote

import app.tier.CountryTier

/** RemoteConfig → [BannerAdsConfig]. */
private class LoadBannerAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    /**
     * Parsing depends on the country tier passed in at construction.
     */
    suspend fun invoke(): BannerAdsConfig = repository.parseBannerAdsConfig(source)
}
