package app.ads.holder

import ads.model.AdConfig
import kotlinx.coroutines.Job

/**
 * The load and show state of one ad of an ad place: each format's holder adds its loaded ad.
 */
abstract class AdHolder {
    /**
     * A var, so one holder can switch places; AppOpenAdManager sets it on each load.
     */
    abstract var adPlace: AdConfig

    abstract val adTypeName: String

    abstract val isAdLoaded: Boolean

    /** Forgets the loaded ad and the state of its last load, so the holder can load again. */
    abstract fun reset()

    /**
     * AppOpenAdManager reads isLoading to refuse a second load while one is in flight.
     */
    var isLoading: Boolean = false
    var isShowing: Boolean = false
    var isClicked: Boolean = false
    var isReset: Boolean = false
    var isReusable: Boolean = true
    var isUsed: Boolean = false
    var isDelayed: Boolean = false

    /** Whether the ad is shown as soon as its load completes. */
    var showWhenLoaded: Boolean = false

    /** Whether the load's result is sent to the screen that asked for it. */
    var notifyResult: Boolean = false

    /** The position of this ad among the ads of its place. */
    var index: Int = 0
    var retryCount: Int = 0
    var lastLoadTime: Long = 0L
    var timeoutJob: Job? = null
}
