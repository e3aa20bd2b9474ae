/*
 * Runs CountryCodesLoader on the IO dispatcher and assigns its result to viewModel.items,
 * replacing the previous value.
 */
package app.resources2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserListLoader(private val viewModel: UserSessionManager) {
    suspend operator fun invoke() {
        val users = (withContext(Dispatchers.IO) { CountryCodesLoader(viewModel).run() })
        viewModel.items = users
    }
}
