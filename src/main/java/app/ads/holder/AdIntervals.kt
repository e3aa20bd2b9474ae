package app.ads.holder

import android.os.CountDownTimer

/**
 * When full-screen ads were last loaded and shown, in seconds, and the spacing the app keeps
 * between them; shared by every ad place.
 */
object AdIntervals {
    /**
     * Kept in an object, so every ad place sees and changes the same values.
     */
    var lastShownAt: Long = 0L
    var lastLoadedAt: Long = 0L
    var sessionCount: Int = 0
    var interstitialCount: Int = 0
    var firstShowTime: Long = 0L
    var countDownTimer: CountDownTimer? = null
}
