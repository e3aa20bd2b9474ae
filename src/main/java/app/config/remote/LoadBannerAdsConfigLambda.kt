/*
 * Binds one country tier to the repository's banner ads parse, so callers can run it later as a
 * suspend call.
 */
package app.config.remote

import adconfig.BannerAdsConfig
import tier.CountryTier

/** RemoteConfig → [BannerAdsConfig]. */
internal class LoadBannerAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): BannerAdsConfig = repository.parseBannerAdsConfig(source)
}
