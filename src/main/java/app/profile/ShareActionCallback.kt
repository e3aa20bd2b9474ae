/*
 * Runs one of five profile-screen actions chosen by caseIndex: navigating back, copying or sharing
 * the code text, sharing the QR image, or saving it after a storage check.
 */
package app.profile

import app.permission.PermissionRequest
import conscrypt.copyToClipboard
import conscrypt.hasStorageAccess
import app.utils.createQrBitmap
import conscrypt.shareQrCode
import com.google.common.util.concurrent.w_2

class ShareActionCallback(
    private val fragment: FriendsFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        val f = fragment
        when (caseIndex) {
            0 -> {
                f.navigateBack()
            }
            1 -> {
                val ctx = f.requireContext()
                ctx.copyToClipboard(f.binding.tvCode.text.toString())
            }
            2 -> {
                // Builds the QR bitmap and shares it
                val ctx = f.requireContext()
                // The bitmap goes to QrImageSaver case 1, which shares it.
                w_2.D(f) { ctx.createQrBitmap(QrImageSaver(f, 1)) }
            }
            3 -> {
                val ctx = f.requireContext()
                // Unlike case 1, the code text is trimmed first.
                ctx.shareQrCode(f.binding.tvCode.text.toString().trim())
            }
            else -> {
                // Saves the QR image once storage access is available
                val ctx = f.requireContext()
                // Any caseIndex above 3 lands here, and it re-requests storage when access is
                // missing.
                if (!ctx.hasStorageAccess()) {
                    f.requestPermission(PermissionRequest, false)
                } else {
                    w_2.D(f) {
                        f.requireContext().createQrBitmap(QrImageSaver(f, 3))
                    }
                }
            }
        }
    }
}
