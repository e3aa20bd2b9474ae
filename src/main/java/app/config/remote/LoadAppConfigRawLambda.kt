/*
 * Binds one country tier to the repository's raw app config parse, so callers can run it later as
 * a suspend call.
 */
package app.config.remote

import appconfig.AppConfig
import tier.CountryTier

/** RemoteConfig → [AppConfig]. */
internal class LoadAppConfigRawLambda(private val repository: RemoteConfigRepository, private val source: CountryTier) {

    suspend operator fun invoke(): AppConfig = repository.parseAppConfigRaw(source)
}
