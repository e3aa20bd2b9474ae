/*
 * Camera events: a capture carrying an optional CloseableCursor image, or successful
 * initialization.
 */
package com.elnetra.base.data

import androidx.camera.core.ImageProxy as CloseableCursor

sealed class CameraState {
    data class CaptureImage(val imageProxy: CloseableCursor? = null) : CameraState()
    data object InitCameraSuccess : CameraState()
}
