package app.imageloader

/** The listener the render-timing state is built with. */
class ImageListener {
    companion object {
        @JvmField
        val instance = ImageListener()
    }
}
