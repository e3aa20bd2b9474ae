package app.permission

/**
 * Reports the storage permission result to the registered callback.
 */
internal class PermissionGrantedDispatcher(private val owner: PermissionRequester, private val granted: Boolean) {
    /**
     * Called without a safe call, so permissionGranted must be non-null here.
     */
    suspend fun execute() =
                    owner.permissionGranted.invoke(PermissionRequest, granted)
}
