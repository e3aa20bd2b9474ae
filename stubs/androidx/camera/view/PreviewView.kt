// Stand-in for CameraX (androidx.camera:camera-view, not served; a camera device can't be had
// here). The view a camera preview draws into: the stand-in camera draws nothing, so the view
// shows plain black while a preview is bound to it.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Whether a bound preview draws into this view. */
    var isStreaming = false
        private set

    /**
     * CameraX's PreviewView draws the camera stream. This stub only turns black while bound and
     * transparent on unbind. isStreaming is not in CameraX.
     */
    val surfaceProvider = Preview.SurfaceProvider { active ->
        isStreaming = active
        setBackgroundColor(if (active) Color.BLACK else Color.TRANSPARENT)
    }
}
