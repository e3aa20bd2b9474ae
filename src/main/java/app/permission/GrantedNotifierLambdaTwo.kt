/*
 * Forwards a camera result to the requester's permissionGranted listener, keyed by
 * CameraPermission, with the given granted flag.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope

internal class GrantedNotifierLambdaTwo(
    private val owner: PermissionRequester,
    private val granted: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.permissionGranted.invoke(CameraPermission, granted)
    }
}
