/*
 * Sets isUserRated to true; RateBottomSheetDialog launches this only when the rating is five or
 * more.
 */
package app.rating

import kotlinx.coroutines.CoroutineScope

class SetFirstPrefCoroutine(private val fragment: RateBottomSheetDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.appPreferences.isUserRated = true
    }
}
