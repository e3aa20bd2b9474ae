/*
 * Holds one shared HelperLogger, built once with ImageListener.instance as its listener and an
 * empty start-time map.
 */
package app.resources2

import app.imageloader.ImageListener
import app.imageloader.ImageLoaderBuilder
import app.logging.HelperLogger

abstract class ListenerHolder {
    companion object {
        @JvmField
        val helperLogger: HelperLogger = HelperLogger(ImageLoaderBuilder().apply {
            listener = ImageListener.instance
            startTimes = HashMap<String, Long>()
        })
    }
}
