package app.permission

/**
 * Resets the location permission counter.
 */
internal class ResetPreferenceTwo(private val owner: PermissionRequester) {
    /**
     * Clears the location refusal count so later refusals start counting from zero.
     */
    suspend fun execute() {
                        owner.appPreferences.countLocationPermission = 0
    }
}
