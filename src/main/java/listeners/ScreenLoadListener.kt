package listeners

import android.util.Log

/** Hears how long each screen took from creation to resumed, and logs it. */
object ScreenLoadListener {
    /**
     * This logs at debug level under the PerfSuite tag and keeps nothing.
     */
    fun onScreenLoaded(screen: String, millis: Long) {
        Log.d("PerfSuite", "$screen - loaded in ${millis}ms")
    }
}
