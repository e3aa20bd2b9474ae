package app.permission

/**
 * Resets the notification permission counter.
 */
internal class ResetPreferenceOne(private val owner: PermissionRequester) {
    /**
     * Clears the notification refusal count back to zero for later requests.
     */
    suspend fun execute() {
                        owner.appPreferences.countNotificationPermission = 0
    }
}
