/*
 * Forwards a background location result to the requester's permissionGranted listener, keyed by
 * BackgroundLocationPermission.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope

internal class GrantedNotifierLambda(
    private val owner: PermissionRequester,
    private val granted: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.permissionGranted.invoke(BackgroundLocationPermission, granted)
    }
}
