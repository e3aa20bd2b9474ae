package app.qrcode

import app.permission.CameraPermission

/**
 * Actions of the QR screen without an argument, selected by kind: 1 = the gallery pick was
 * cancelled (scanning with the camera goes on), 3 = the permission layout's button asks for the
 * camera.
 */
class QrCodeAction(private val fragment: QrCodeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 1 asks for the camera, not only 3.
        when (kind) {
            1 -> fragment.settingsViewModel.isProcessing = false
            else -> fragment.permissionRequester.requestPermission(CameraPermission, true)
        }
    }
}
