/*
 * Logs app startup time under the PerfSuite tag as the uptime from appStartUpTime until an
 * activity's decor view is ready. When each activity is created, the report runs at once if the
 * decor view already exists. Otherwise it is queued as a DeferredTask on a WindowCallbackWrapper
 * that is installed as the window's callback. The first report unregisters these callbacks, and
 * any activity pause before then sets a flag that stops the time from being logged at all.
 */
package app.perf.startup

import actions.ViewAction
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.datastore.DeferredTask
import com.elnetra.base.BaseApp
import perf.StartupTracker
import wrappers.WindowCallbackWrapper

internal class StartupActivityCallbacks(
    private val app: BaseApp,
    private val appStartUpTime: Long,
    private val startupTracker: StartupTracker
) : Application.ActivityLifecycleCallbacks {
    /**
     * Set by any pause and never reset, so once true no startup time is logged and these callbacks
     * stay registered.
     */
    private var appStartedNavigate: Boolean

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val onReady: () -> Unit = {
            // Startup is only reported if no activity was paused before the decor view was ready
            if (!appStartedNavigate) {
                // Unregistering right after the first report means later activities never log
                // again.
                app.unregisterActivityLifecycleCallbacks(this)
                // Both values must share the uptime clock; for example, started at 1000 and ready
                // at 1850 gives 850ms.
                val durationMs = SystemClock.uptimeMillis() - appStartUpTime
                Log.d("PerfSuite", "Startup time = " + durationMs + "ms")
            }
        }
        val win = activity.window
        val onDecorViewReady = ViewAction(onReady, 3)
        val existing = win.peekDecorView()
        if (existing != null) {
            onDecorViewReady.invoke(existing)
        } else {
            val task = DeferredTask(2, onDecorViewReady, win)
            val callback = win.callback
            // An existing wrapper is reused, so later activities on the same window queue tasks on
            // it instead of wrapping it again.
            val wrapper = if (callback is WindowCallbackWrapper) {
                callback
            } else {
                // The !! throws if the window has no callback set.
                WindowCallbackWrapper(callback!!).also { win.callback = it }
            }
            wrapper.pending.add(task)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        this.appStartedNavigate = true
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    init {
        this.appStartedNavigate = false
    }
}
