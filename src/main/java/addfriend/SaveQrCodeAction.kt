/*
 * Encodes the text as a QR code in the same way as GenerateQrCodeAction, including the relaxed
 * retry, then writes it as a PNG into the app's private files and reports the outcome as a
 * CreateState.
 */
package addfriend

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.elnetra.android.App
import com.elnetra.base.data.CreateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qrcode.QrCodeWriter
import java.util.Hashtable

class SaveQrCodeAction(private val text: String, private val app: App) {
	suspend operator fun invoke(): CreateState {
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
			if (bitmap != null) {
				Log.i("CreateCodeUtil", " SaveUseQRCode:  Complete")
				try {
					// MODE_PRIVATE replaces any earlier file with this name, and the quality value
					// of 100 has no effect on lossless PNG output.
					app.openFileOutput("qr_user_qr_code.png", Context.MODE_PRIVATE).use { stream ->
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
					}
					// Recycled only after a successful write; if writing throws, the error is
					// printed and the bitmap is not recycled.
					bitmap.recycle()
				} catch (e: Exception) {
					e.printStackTrace()
				}
				// Complete means only that encoding succeeded, because a failed write still
				// reaches this line; Error is returned only when both encode attempts failed.
				CreateState.Complete
			} else {
				CreateState.Error
			}
		}
	}
}
