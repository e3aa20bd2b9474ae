package app.ads.admob

import android.os.CountDownTimer

/**
 * Runs while ads are held back after too many ad clicks; when it ends, the manager refreshes the
 * prevention state, which lets ads through again.
 */
class PreventAdsTimer(millisInFuture: Long, private val manager: AdmobManager) :
    CountDownTimer(millisInFuture, 1000L) {

    /**
     * Ticks are ignored; only the end of the countdown matters here.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        manager.updatePreventAdsState()
    }
}
