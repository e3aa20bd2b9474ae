package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.prefs.AppPreferences
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Side of the QR image in pixels. */
private const val QR_SIZE = 512

/**
 * Draws the QR code of this device's friend code (the stored device id, `saveUUID`) off the main
 * thread and hands the bitmap to [onReady] on the main thread.
 */
suspend fun Context.createQrBitmap(onReady: (Any?) -> Unit) {
    val code = AppPreferences(applicationContext).saveUUID
    val bitmap = withContext(Dispatchers.Default) {
        // Margin 1 keeps a one-module quiet zone instead of the default of four, and the modules
        // are scaled to fill 512 by 512 pixels.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, mapOf(EncodeHintType.MARGIN to 1))
        // The pixels are row-major, so index i is column i % width and row i / width. With width
        // 512, i = 1030 is (6, 2).
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
    withContext(Dispatchers.Main) { onReady(bitmap) }
}
