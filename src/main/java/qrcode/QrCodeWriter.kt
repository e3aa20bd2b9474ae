package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/**
 * Draws a barcode as an image: ZXing lays out the modules for [encode]'s format and hints, and
 * each module becomes black on white in a square bitmap of [SIZE] px. ZXing's WriterException
 * (text too long for a fixed QR version, say) goes to the caller.
 */
class QrCodeWriter {

    fun encode(contents: String, format: BarcodeFormat, hints: Map<EncodeHintType, *>): Bitmap {
        // SIZE is the size asked for; ZXing may return a larger matrix, and the bitmap takes the
        // matrix's own width and height.
        val matrix = MultiFormatWriter().encode(contents, format, SIZE, SIZE, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row, so (x, y) sits at y * width + x; for example, (3, 2)
            // in a 512-wide image is at index 1027.
            val row = y * width
            for (x in 0 until width) {
                pixels[row + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val SIZE = 512
    }
}
