/*
 * Holds the settings and state of a countdown driven by TICK messages sent to a TickHandler on the
 * main looper: start sends the first message and cancel only sets a flag.
 */
package ticker

import android.os.Looper
import handler.TickHandler

abstract class CountDownHandle : TimerCallback {

    companion object {
        private const val TICK = 1

        private const val TICK_INTERVAL = 1000L //ms
    }

    //time limit in ms
    var millisInFuture: Long = 0
    var countDownInterval: Long = 0
    var elapsedTime: Long = 0
    var tickHandler: TickHandler? = null
    var cancelled: Boolean = false
    var started: Boolean = false

    constructor() {
        initTimes(0, TICK_INTERVAL)
    }

    constructor(millisInFuture: Long, countDownInterval: Long) {
        initTimes(millisInFuture, countDownInterval)
    }

    fun initTimes(millisInFuture: Long, countDownInterval: Long) {
        // Times can only be changed before the countdown is started
        if (!started) {
            // A negative argument is stored as its absolute value only while the current value is
            // zero or less. For example, before start a first call with -5000 stores 5000, but a
            // second call with -5000 while 5000 is set stores -5000.
            this.millisInFuture =
                if (this.millisInFuture <= 0 && millisInFuture < 0) -1 * millisInFuture else millisInFuture
        }
        if (!started) {
            this.countDownInterval =
                if (this.countDownInterval <= 0 && countDownInterval < 0) -1 * countDownInterval else countDownInterval
        }
        // A new handler on the main looper is created on every call, even after start.
        tickHandler = TickHandler(this, Looper.getMainLooper())
    }

    @Synchronized
    fun cancel() {
        synchronized(this) {
            cancelled = true
        }
    }

    fun start() {
        // A second start is ignored, and cancel does not clear started, so the countdown cannot be
        // restarted on this instance.
        if (started) {
            return
        }
        started = true
        cancelled = false
        elapsedTime = 0
        // Both constructors call initTimes, which sets tickHandler, so it is not null here.
        tickHandler!!.sendMessage(tickHandler!!.obtainMessage(TICK))
    }
}
