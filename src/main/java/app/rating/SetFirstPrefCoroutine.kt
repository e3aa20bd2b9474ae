package app.rating

/**
 * Marks the user as having rated; only reached for a five-star rating.
 */
class SetFirstPrefCoroutine(private val fragment: RateBottomSheetDialog) {
    suspend operator fun invoke() {
        fragment.appPreferences.isUserRated = true
    }
}
