/*
 * Suspend call that returns the user's tier as the repository reports it.
 */
package app.config.remote

import tier.CountryTier as Tier

internal class OwnerCallLambda(private val repository: RemoteConfigRepository) {

    suspend operator fun invoke(): Tier = repository.getUserTier()
}
