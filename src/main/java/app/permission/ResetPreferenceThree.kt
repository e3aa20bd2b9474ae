package app.permission

/**
 * Resets the background location permission counter.
 */
internal class ResetPreferenceThree(private val owner: PermissionRequester) {
    /**
     * Clears the background location refusal count back to zero.
     */
    suspend fun execute() {
                        owner.appPreferences.countBackgroundLocationPermission = 0
    }
}
