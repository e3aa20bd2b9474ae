package app.config.remote

/**
 * Wraps a single repository call so it can run as a suspendable block.
 */
private class OwnerCallLambda(private val repository: RemoteConfigRepository) {

    suspend fun invoke(): Tier = repository.getUserTier()
}
