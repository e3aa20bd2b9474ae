/*
 * Encodes the text as a QR code bitmap on the Default dispatcher. The first attempt uses GS1
 * format and a fixed QR version 3; if that throws, it tries once more with only charset and
 * margin.
 */
package addfriend

import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qrcode.QrCodeWriter
import java.util.Hashtable

class GenerateQrCodeAction(private val text: String) {
	suspend operator fun invoke(): Bitmap {
		return withContext(Dispatchers.Default) {
			val writer = QrCodeWriter()
			val bitmap: Bitmap? = try {
				val hints = Hashtable<EncodeHintType, Any>()
				hints[EncodeHintType.CHARACTER_SET] = "utf-8"
				hints[EncodeHintType.MARGIN] = 1
				hints[EncodeHintType.GS1_FORMAT] = true
				hints[EncodeHintType.QR_VERSION] = 3
				writer.encode(text, BarcodeFormat.valueOf("QR_CODE"), hints)
			} catch (e: Exception) {
				// Retry without the GS1 format and fixed version hints
				try {
					val hints = Hashtable<EncodeHintType, Any>()
					hints[EncodeHintType.CHARACTER_SET] = "utf-8"
					hints[EncodeHintType.MARGIN] = 1
					writer.encode(text, BarcodeFormat.valueOf("QR_CODE"), hints)
				} catch (retryError: Exception) {
					Log.e("CreateCodeUtil", "Err genImageQRCode: " + retryError.message)
					null
				}
			}
			// A null value here means both attempts failed, so the cast throws and callers get an
			// exception rather than a null bitmap.
			bitmap as Bitmap
		}
	}
	
}
