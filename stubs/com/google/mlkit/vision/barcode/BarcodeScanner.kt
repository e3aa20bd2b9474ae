// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning needs Google Play
// services' on-device models, absent here). process() hands the image to ZXing (com.google.zxing,
// served): the barcodes it finds, or an empty list when there is none; the task fails only on an
// image ZXing cannot read at all, or after close().
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.Closeable

class BarcodeScanner internal constructor(private val formats: List<BarcodeFormat>) : Closeable {

    private var closed = false

    fun process(image: InputImage): Task<List<Barcode>> {
        if (closed) return Tasks.forException(IllegalStateException("This detector is already closed!"))
        return try {
            Tasks.forResult(decode(upright(image)))
        } catch (e: RuntimeException) {
            Tasks.forException(e)
        }
    }

    override fun close() {
        closed = true
    }

    private fun upright(image: InputImage): Bitmap {
        val bitmap = image.bitmapInternal
        if (image.rotationDegrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun decode(bitmap: Bitmap): List<Barcode> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val reader = MultiFormatReader().apply {
            setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats, DecodeHintType.TRY_HARDER to true))
        }
        return try {
            val result = reader.decode(BinaryBitmap(HybridBinarizer(source)))
            // MultiFormatReader.decode finds one code, so this list never holds more than one
            // barcode, where ML Kit returns every barcode it detects in the image.
            listOf(Barcode(formatOf(result.barcodeFormat), result.text))
        } catch (notFound: NotFoundException) {
            emptyList()
        }
    }

    private fun formatOf(format: BarcodeFormat): Int = when (format) {
        BarcodeFormat.QR_CODE -> Barcode.FORMAT_QR_CODE
        BarcodeFormat.AZTEC -> Barcode.FORMAT_AZTEC
        BarcodeFormat.CODE_128 -> Barcode.FORMAT_CODE_128
        BarcodeFormat.CODE_39 -> Barcode.FORMAT_CODE_39
        BarcodeFormat.EAN_13 -> Barcode.FORMAT_EAN_13
        else -> Barcode.FORMAT_UNKNOWN
    }
}
