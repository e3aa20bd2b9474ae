/*
 * Draws text as a QR bitmap with GenerateQrCodeAction and reads it back with the app's shared
 * barcode scanner, expecting the decoded raw values to equal the input. scan passes the bitmap to
 * ML Kit and idles the main looper so the returned task has finished before its result is read.
 */
package addfriend

import android.graphics.Bitmap
import android.os.Looper
import app.scanner.BarcodeScannerHolder
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A friend code drawn as a QR image (share my code) reads back through the app's scanner (add a friend). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeTest {

    private fun scan(image: Bitmap): List<Barcode> {
        val task: Task<List<Barcode>> = BarcodeScannerHolder.get().process(InputImage.fromBitmap(image, 0))
        // The scanner's task completes through work posted to the main looper. Without idling,
        // reading result on the unfinished task would throw instead of returning the barcodes.
        shadowOf(Looper.getMainLooper()).idle()
        return task.result
    }

    @Test
    fun aFriendCodeDrawnAsQrReadsBack() {
        val code = "9774D56D682E549C"
        val image = runBlocking { GenerateQrCodeAction(code)() }
        assertEquals(listOf(code), scan(image).map { it.rawValue })
    }

    @Test
    fun textTooLongForQrVersion3IsDrawnWithoutTheFixedVersion() {
        // "friend-" repeated 30 times is 210 characters, more than a version 3 symbol holds at any
        // error-correction level.
        val text = "friend-".repeat(30)
        val image = runBlocking { GenerateQrCodeAction(text)() }
        assertEquals(listOf(text), scan(image).map { it.rawValue })
    }
}
