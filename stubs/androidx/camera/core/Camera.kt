// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). The bound camera; its control keeps the zoom ratio asked for, within the camera's range.
package androidx.camera.core

class Camera internal constructor() {
    val cameraControl = CameraControl()
}

class CameraControl internal constructor() {
    var zoomRatio = MIN_ZOOM
        private set

    fun setZoomRatio(ratio: Float) {
        // Out-of-range ratios are clamped here, where CameraX fails the returned future with
        // IllegalArgumentException and keeps the zoom.
        zoomRatio = ratio.coerceIn(MIN_ZOOM, MAX_ZOOM)
    }

    companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 8f
    }
}
