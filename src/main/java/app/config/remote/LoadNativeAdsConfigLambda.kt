/*
 * Binds one country tier to the repository's native ads parse, so callers can run it later as a
 * suspend call.
 */
package app.config.remote

import adconfig.NativeAdsConfig
import tier.CountryTier

/** RemoteConfig → [NativeAdsConfig]. */
internal class LoadNativeAdsConfigLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): NativeAdsConfig = repository.parseNativeAdsConfig(source)
}
