package app.permission

/**
 * Resets the storage permission counter.
 */
internal class ResetStoredValue(private val owner: PermissionRequester) {
    /**
     * Clears the storage refusal count back to zero.
     */
    suspend fun execute() {
                            owner.appPreferences.countStoragePermission = 0
    }
}
