package app.qrcode

import android.net.Uri
import androidx.camera.core.ImageProxy
import app.firebase.support.ActivityUtils
import app.res.R.string as StringIds
import app.scanner.BarcodeScannerHolder
import com.elnetra.base.data.CameraState
import com.elnetra.base.data.ViewFinderState
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import utils.ViewUtils
import java.util.Locale

/**
 * Results reaching the QR screen, selected by kind: 0 = barcodes read from a picked image,
 * 1 = the picked image's Uri, 2 = a viewfinder state (a pinch zooms the camera), 3 = a camera
 * state (each frame is read for a barcode). The input is cast to what its kind implies.
 */
class QrCodeCallback(private val fragment: QrCodeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Cleared first so camera scanning resumes; handleCodes sets it again if it starts
                // a lookup.
                fragment.settingsViewModel.isProcessing = false
                @Suppress("UNCHECKED_CAST")
                handleCodes(input as List<Barcode>, null)
            }

            1 -> {
                val uri = input as Uri
                val resolver = fragment.requireContext().contentResolver
                fragment.settingsViewModel.isProcessing = true
                // One stream is read for the image's size, the other for the sampled decode.
                val sizeStream = resolver.openInputStream(uri)
                // A second stream, because the first is consumed by the size read and cannot be
                // rewound.
                val imageStream = resolver.openInputStream(uri)
                // Either stream missing ends the pick, and the camera's scan resumes.
                if (sizeStream == null || imageStream == null) {
                    fragment.settingsViewModel.isProcessing = false
                    return
                }
                // Both streams close after the decode, also when it throws.
                sizeStream.use { imageStream.use { DecodeImageJob(sizeStream, imageStream, fragment).decode() } }
            }

            2 -> {
                val state = input as ViewFinderState
                if (state is ViewFinderState.onScale) fragment.cameraXManager.zoom(state.scaleFactor)
            }

            else -> {
                val state = input as CameraState
                if (state !is CameraState.CaptureImage) return
                val frame = state.imageProxy ?: return
                // A picked image being read, or a friend being looked up, pauses the camera's scan.
                if (fragment.settingsViewModel.isProcessing) {
                    // A skipped frame must still be closed, or CameraX stops delivering new
                    // frames.
                    frame.close()
                    return
                }
                // The bitmap is taken as upright (rotation 0). Success closes the frame in
                // handleCodes; failure closes it here.
                BarcodeScannerHolder.get()
                    .process(InputImage.fromBitmap(frame.toBitmap(), 0))
                    .addOnSuccessListener { codes -> handleCodes(codes, frame) }
                    .addOnFailureListener { frame.close() }
            }
        }
    }

    /**
     * The first code found is a friend's code: an invalid code, a friend's own or the user's own
     * code shows its message; any other is looked up (the add-friend screen opens the found
     * friend). The camera frame is closed on every path.
     */
    private fun handleCodes(codes: List<Barcode>, frame: ImageProxy?) {
        // Locale.ROOT keeps the comparison with stored ids independent of the device locale, e.g.
        // a Turkish dotless i.
        val friendCode = codes.firstOrNull()?.rawValue?.uppercase(Locale.ROOT)
        if (friendCode.isNullOrEmpty()) {
            fragment.awaitingSettings = false
            frame?.close()
            return
        }
        // Each check passes the frame along; when onScanResult returns true it has handled the
        // case and this path stops.
        if (fragment.onScanResult(StringIds.add_friend_not_find_friend, ViewUtils.isInvalidCode(friendCode), frame)) return
        val prefs = fragment.appPreferences
        // An empty list gives [""], which never matches, because friendCode is not empty here.
        val friendIds = prefs.friendIds.split(",")
        if (fragment.onScanResult(StringIds.add_friend_msg_friend_already, friendCode in friendIds, frame)) return
        if (fragment.onScanResult(StringIds.msg_cannot_locate_yourself, friendCode == prefs.saveUUID, frame)) return
        ActivityUtils.showLoadingView(fragment.requireActivity())
        // Set so the camera's frames are dropped until the lookup's result clears it.
        fragment.settingsViewModel.isProcessing = true
        fragment.userSessionManager.fetchUser(friendCode)
        fragment.awaitingSettings = false
        frame?.close()
    }
}
