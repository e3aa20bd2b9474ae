// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). The preview use case: it remembers the surface provider (a PreviewView's) it draws into.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    /**
     * CameraX hands onSurfaceRequested a SurfaceRequest to fill. This stub passes only a flag:
     * true on bind, false on unbind.
     */
    fun interface SurfaceProvider {
        /** Told whether the camera now draws into this surface. */
        fun onSurfaceRequested(active: Boolean)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    /**
     * A provider set after binding is told nothing here, where CameraX then sends it a surface
     * request.
     */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
