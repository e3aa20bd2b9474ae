package app.ads.holder

import android.os.CountDownTimer

/**
 * The interstitial session: started by the first interstitial shown; when it ends, the count of
 * interstitials shown in the session starts again from zero.
 */
class AdDisableCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Both values are shared by every ad place, so this resets the session for all of them.
        AdIntervals.firstShowTime = 0L
        AdIntervals.sessionCount = 0
    }
}
