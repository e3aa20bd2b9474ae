package com.elnetra.featurefirst.splash

import android.os.CountDownTimer

/**
 * The splash countdown: runs for [timeGoMainMillis] from the view model's elapsed time, ticking
 * every intervalTickOnCountingDown. Each tick lets the splash leave
 * once it may; after [adTimeoutMillis] the splash stops waiting for an ad. A cancel while running
 * pauses it, and resume goes on from the elapsed time.
 */
class SplashCountDownTimer(
    private val activity: SplashActivity,
    private val adTimeoutMillis: Long,
    private val timeGoMainMillis: Long,
) {
    var isRunning = false
    var isPause = false
    private var timer: CountDownTimer? = null

    fun start() {
        val viewModel = activity.viewModel
        // Example: timeGoMainMillis 5000 and elapsedMillis 2000 leave 3000 ms to count. An elapsed
        // time past the goal is coerced to 0.
        val remaining = timeGoMainMillis - viewModel.elapsedMillis
        // Set before the timer starts: with no time left, CountDownTimer calls onFinish inside
        // start(), and that call must be able to clear isRunning.
        isRunning = true
        isPause = false
        timer = object : CountDownTimer(remaining.coerceAtLeast(0L), viewModel.intervalTickOnCountingDown) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.elapsedMillis = timeGoMainMillis - millisUntilFinished
                if (viewModel.elapsedMillis >= adTimeoutMillis && !viewModel.adLoaded) {
                    viewModel.isWaitingAd = false
                }
                activity.checkGoToNextScreen()
            }

            override fun onFinish() {
                isRunning = false
                viewModel.elapsedMillis = timeGoMainMillis
                viewModel.isCountdownFinished = true
                viewModel.isWaitingAd = false
                activity.checkGoToNextScreen()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        if (isRunning) {
            // Only a running timer counts as paused; a cancel after onFinish leaves isPause false.
            isPause = true
        }
        isRunning = false
    }

    fun resume() {
        start()
    }
}
