package app.permission

/**
 * Resets the contact permission counter.
 */
internal class ResetPreferenceFive(private val owner: PermissionRequester) {
    /**
     * Clears the contact refusal count back to zero for later requests.
     */
    suspend fun execute() {
                        owner.appPreferences.countContactPermission = 0
    }
}
