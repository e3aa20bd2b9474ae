package app.permission

/**
 * Resets the storage permission counter.
 */
internal class ResetStoredValue(private val owner: PermissionRequester) {
    /**
     * Goes through the setter, unlike the property writes used for other counters.
     */
    suspend fun execute() =
                            owner.appPreferences.setCountStoragePermission(0)
}
