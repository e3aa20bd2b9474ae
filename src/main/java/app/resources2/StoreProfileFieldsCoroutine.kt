/*
 * Writes firstName into the saved user name and lastName into the saved phone number preference.
 */
package app.resources2

class StoreProfileFieldsCoroutine(
    private val viewModel: UserSessionManager,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke() {
        viewModel.appPreferences.saveUserName = firstName
        viewModel.appPreferences.savePhoneNumber = lastName
    }
}
