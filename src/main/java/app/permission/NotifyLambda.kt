/*
 * Reports a location permission result to the requester's permissionGranted listener, keyed by
 * LocationPermission, with the given granted flag.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope

internal class NotifyLambda(
    private val owner: PermissionRequester,
    private val granted: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.permissionGranted.invoke(LocationPermission, granted)
    }
}
