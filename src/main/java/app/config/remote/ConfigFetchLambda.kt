package app.config.remote

/**
 * Sends [BaseLayoutFragment] to the repository's channel to signal that the
 * Remote Config fetch is complete.
 */
private class ConfigFetchLambda(private val repository: RemoteConfigRepository) {

    /**
     * Suspends until the channel accepts the signal, so a full channel delays completion.
     */
    suspend fun invoke() {
        repository.dataStore.send(BaseLayoutFragment)
    }
}
