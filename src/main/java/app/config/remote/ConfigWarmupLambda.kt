/*
 * Runs the repository's remoteConfigService.warmUp() as a suspend function and returns its result
 * unchanged.
 */
package app.config.remote

import kotlinx.coroutines.CoroutineScope

internal class ConfigWarmupLambda(val host: RemoteConfigRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return host.remoteConfigService.warmUp()
    }
}
