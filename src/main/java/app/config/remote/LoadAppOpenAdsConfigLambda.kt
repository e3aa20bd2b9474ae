/*
 * Binds one country tier to the repository's app-open ads parse, so callers can run it later as a
 * suspend call.
 */
package app.config.remote

import adconfig.AdConfigSet as AppOpenAdsConfig
import tier.CountryTier

/** RemoteConfig → [AppOpenAdsConfig]. */
internal class LoadAppOpenAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): AppOpenAdsConfig = repository.parseAppOpenAdsConfig(source)
}
