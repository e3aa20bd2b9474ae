/*
 * Supplies a value on demand, chosen by branch: 0 gives the locator view model's shared state, 1
 * creates the current user from the active Firebase config, and any other value navigates back and
 * returns Unit.
 */
package app.map

import config.FirebaseConfig
import kotlin.jvm.functions.Function0

class MapLazyProvider(
    private val owner: PhoneLocatorResultFragment,
    private val branch: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val fragment = owner
                return fragment.locatorViewModel.value.sharedState
            }
            1 -> return this.owner.firebaseViewModel.createCurrentUser(FirebaseConfig.current())
            else -> {
                val fragment = owner
                fragment.navigateBack()
                return Unit
            }
        }
    }
}
