package app.imageloader

/** Render-timing state: the uptime each screen started at, by screen name, and who hears of its first frame. */
class ImageLoaderBuilder {
    var listener: Any? = null
    /**
     * Typed as Any, so readers must cast it back to the map.
     */
    var startTimes: Any = HashMap<String, Long>()
}
