/*
 * Records a background location permission result in app preferences, then reports it. A denial
 * adds one to the stored count, so three denials in a row leave it at 3, and a grant resets it to
 * 0.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CounterOneLambda(
    private val granted: Boolean,
    private val owner: PermissionRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!granted) {
            val store = owner.appPreferences
            store.countBackgroundLocationPermission++
        } else {
            val store = owner.appPreferences
            store.countBackgroundLocationPermission = 0
        }
        // The listener is called on Main, and only after the counter update has finished.
        withContext(Dispatchers.Main, GrantedNotifierLambda(owner, granted))
    }
}
