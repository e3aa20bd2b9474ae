package app.rating

/**
 * Marks that a rating was submitted, whatever number of stars was chosen.
 */
class SetBooleanPrefCoroutine(private val fragment: RateBottomSheetDialog) {
    suspend operator fun invoke() {
        fragment.appPreferences.isUserRatingOneStar = true
    }
}
