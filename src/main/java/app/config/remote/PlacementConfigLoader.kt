/*
 * Returns the repository's parseScheduleDailyConfig result for the tier given at construction,
 * ignoring the scope.
 */
package app.config.remote

import tier.CountryTier
import kotlinx.coroutines.CoroutineScope

internal class PlacementConfigLoader(
    val host: RemoteConfigRepository,
    val tier: CountryTier?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return host.parseScheduleDailyConfig(tier = tier)
    }
}
