package app.camera

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.threading.ThreadExecutors
import com.elnetra.base.data.CameraState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The QR screen's camera: [bindCamera] shows the back camera in the screen's preview and hands
 * each analysed frame to the screen as [CameraState.CaptureImage] (after one
 * [CameraState.InitCameraSuccess]). The screen drops [pendingAction] and
 * [onAnalysisSuccessListener] when it pauses; a frame that then finds no listener is closed.
 */
@Singleton
class CameraXManager @Inject constructor(
    @ApplicationContext val context: Context,
    val appExecutors: ThreadExecutors,
) {
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null

    /** Where camera states go: the screen's result callback while it is shown. */
    var pendingAction: ((CameraState) -> Unit)? = null

    /** Takes each analysed frame; it must close the frame when done with it. */
    var onAnalysisSuccessListener: ((ImageProxy) -> Unit)? = null

    fun bindCamera(
        provider: ProcessCameraProvider,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        onResult: (CameraState) -> Unit,
    ) {
        cameraProvider = provider
        pendingAction = onResult
        // Reads pendingAction on each frame, so once the screen drops it, frames are closed
        // instead of held.
        onAnalysisSuccessListener = { frame ->
            val action = pendingAction
            if (action != null) action(CameraState.CaptureImage(frame)) else frame.close()
        }
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so analysis never
        // queues behind a slow scan.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The analyzer runs on the main executor, so the screen's callback gets frames on the main
        // thread. An unclosed frame stops further frames, so a frame with no listener is closed
        // here.
        analysis.setAnalyzer(appExecutors.mainExecutor) { frame ->
            val listener = onAnalysisSuccessListener
            if (listener != null) listener(frame) else frame.close()
        }
        // Unbinds every earlier use case, so a repeat bind starts with only this preview and
        // analysis.
        provider.unbindAll()
        camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        // Sent only after bindToLifecycle returns; if the bind throws, nothing is sent.
        onResult(CameraState.InitCameraSuccess)
    }

    /** Zooms by [scaleFactor] (a pinch on the viewfinder), within the camera's range. */
    fun zoom(scaleFactor: Float) {
        // With no camera bound yet, the pinch is ignored.
        val control = camera?.cameraControl ?: return
        // The new ratio is the current ratio times the pinch factor: at 2.0x, a factor of 1.5 asks
        // for 3.0x.
        control.setZoomRatio(control.zoomRatio * scaleFactor)
    }
}
