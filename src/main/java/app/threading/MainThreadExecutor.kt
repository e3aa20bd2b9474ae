/*
 * Runs each command later on the main thread by posting it to a main-Looper Handler, even when
 * called from the main thread.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {

    val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        mainHandler.post(command)
    }

}
