/*
 * Sets isUserRatingOneStar to true; RateBottomSheetDialog launches this on every press of the rate
 * button.
 */
package app.rating

import kotlinx.coroutines.CoroutineScope

class SetBooleanPrefCoroutine(private val fragment: RateBottomSheetDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.appPreferences.isUserRatingOneStar = true
    }
}
