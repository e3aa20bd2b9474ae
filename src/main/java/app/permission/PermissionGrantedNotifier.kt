package app.permission

/**
 * Reports the notification permission result to the registered callback.
 */
internal class PermissionGrantedNotifier(private val granted: Boolean, private val owner: PermissionRequester) {
    /**
     * Invoked without a safe call, so permissionGranted must be set before this runs.
     */
    suspend fun execute() =
                                owner.permissionGranted.invoke(NotificationPermission, granted)
}
