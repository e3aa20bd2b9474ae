package app.permission

/**
 * Resets the camera permission counter.
 */
internal class ResetPreferenceFour(private val owner: PermissionRequester) {
    /**
     * Clears the camera refusal count back to zero for later requests.
     */
    suspend fun execute() {
                        owner.appPreferences.countCameraPermission = 0
    }
}
