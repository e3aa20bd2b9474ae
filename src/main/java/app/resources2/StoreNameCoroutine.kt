/*
 * Stores the holder's current string as the avatar URL preference, using whatever value it holds
 * at call time.
 */
package app.resources2

import kotlin.jvm.internal.Ref

class StoreNameCoroutine(
    private val viewModel: UserSessionManager,
    private val newName: Ref.ObjectRef<String>
) {
    suspend operator fun invoke() {
        with(viewModel.appPreferences) { saveAvatarUrl = newName.element }
    }
}
