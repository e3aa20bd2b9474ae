package app.qrcode

/** What an image pick does when the user picks nothing (app.uri.ImagePickerLauncher.onCancel). */
fun interface CancelCallback {
    fun invoke()
}
