/*
 * Decodes a picked image in two passes, one to measure it and one to load it downsampled, then
 * hands it to the shared barcode scanner. Every failure clears the processing flag, and a failed
 * decode also closes the activity.
 */
package app.qrcode

import android.graphics.BitmapFactory
import app.scanner.BarcodeScannerHolder
import com.google.mlkit.vision.common.InputImage
import java.io.InputStream

class DecodeImageJob(
    private val imageStream: InputStream,
    private val fullStream: InputStream,
    private val fragment: QrCodeFragment,
) {
    fun decode() {
        val bitmap = BitmapFactory.decodeStream(imageStream)
        // Sample size is width divided by 1280. A 3000 px image gives 2, while an image under 1280
        // px or a failed first pass gives 0, which BitmapFactory treats as 1.
        val bitmapOptions = BitmapFactory.Options().also { it.inSampleSize = (bitmap?.width ?: 0) / 1280 }
        try {
            val decoded = BitmapFactory.decodeStream(fullStream, null, bitmapOptions)
            val image = decoded?.let { InputImage.fromBitmap(it, 0) }
            if (image != null) {
                BarcodeScannerHolder.get()
                    .process(image)
                    .addOnSuccessListener { codes -> QrCodeCallback(fragment, 0)(codes) }
                    .addOnFailureListener { fragment.settingsViewModel.isProcessing = false }
            } else {
                fragment.settingsViewModel.isProcessing = false
                fragment.requireActivity().finish()
            }
        } catch (e: Exception) {
            fragment.settingsViewModel.isProcessing = false
            fragment.requireActivity().finish()
        }
    }
}
