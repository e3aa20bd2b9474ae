/*
 * Records a contacts permission result in app preferences. A denial adds one to the stored count
 * and a grant resets it to 0. The permissionGranted listener is then called on the main dispatcher
 * through GrantedNotifierLambdaThree.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CounterThreeLambda(
    private val granted: Boolean,
    private val owner: PermissionRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!granted) {
            val store = owner.appPreferences
            store.countContactPermission++
        } else {
            val store = owner.appPreferences
            store.countContactPermission = 0
        }
        withContext(Dispatchers.Main, GrantedNotifierLambdaThree(owner, granted))
    }
}
