package app.profile

import app.utils.createQrBitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the friend code's QR image into the device's pictures (QrImageSaver case 3), as the
 * download icon of [fragment] asks; [completion] is unused.
 */
class SaveQrCoroutine(
    private val fragment: FriendsFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not used. requireContext throws if the fragment is already detached when this runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requireContext().createQrBitmap(QrImageSaver(fragment, 3))
    }
}
