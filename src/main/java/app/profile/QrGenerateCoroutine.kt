package app.profile

import app.utils.createQrBitmap

// Builds the QR bitmap and shows it in the fragment's image view.
suspend fun qrGenerateCoroutine(fragment: FriendsFragment) {
    // Suspends only for the call below; the bitmap reaches the view through QrImageSaver case 2.
    val f = fragment
    val context = f.requireContext()
    context.createQrBitmap(QrImageSaver(f, 2))
}
