package app.profile

import app.permission.PermissionRequest
import app.utils.canWriteStorage
import app.utils.copyText
import app.utils.createQrBitmap
import app.utils.shareText
import com.google.common.util.concurrent.launchInScope

/**
 * Zero-argument action for FriendsFragment; caseIndex picks the action, and any index above 3
 * means save to the gallery.
 */
class ShareActionCallback(
    private val fragment: FriendsFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        val f = fragment
        when (caseIndex) {
            0 -> {
                f.goBack()
            }
            1 -> {
                val ctx = f.requireContext()
                ctx.copyText(f.binding.codeText.text.toString())
            }
            2 -> {
                // Builds the QR bitmap and shares it
                val ctx = f.requireContext()
                ctx.createQrBitmap(QrImageSaver(f, 1))
            }
            3 -> {
                val ctx = f.requireContext()
                // The code text is trimmed before sharing but copied untrimmed in case 1.
                ctx.shareText(f.binding.codeText.text.toString().trim())
            }
            else -> {
                // Saves the QR image once storage access is available
                val ctx = f.requireContext()
                // Without write access this requests permission and does not save; the save runs
                // only once access is available.
                if (!ctx.canWriteStorage()) {
                    f.requestPermission(PermissionRequest, false)
                } else {
                    f.launchInScope {
                        f.requireContext().createQrBitmap(QrImageSaver(f, 3))
                    }
                }
            }
        }
    }
}
