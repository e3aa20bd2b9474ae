/*
 * Provides an Application base that keeps process-wide mutable state in its companion and owns a
 * supervisor coroutine scope on the IO dispatcher. onCreate launches DispatchLauncher on that
 * scope and gives WebView a per-process data directory. It registers a startup-timing observer
 * only when the process starts in the foreground, but registers the screen-load and tracking
 * observers in every process. onTrimMemory reacts to two trim levels, and at the complete level it
 * clears Glide's memory on the main thread.
 */
package com.elnetra.base

import coroutines.CoroutineBuilders
import coroutines.ScopeFactory
import scope.AppScope
import screen.AppForegroundState
import scope.IoDispatcher
import listeners.AppStartListener
import listeners.ScreenLoadListener
import app.resources2.DispatchLauncher
import app.resources2.ListenerHolder
import com.bumptech.glide.util.Util as Threads
import app.ui.base.ScreenType
import app.glide.generated.ImageRequestManager
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import com.booking.perfsuite.startup.AppStartTimeProvider
import com.bumptech.glide.Glide
import env.isSandbox
import loadtime.AndroidLifecycleObserver
import app.perf.startup.StartupActivityCallbacks as ActivityLifecycleObserver
import tracking.DrinkLifecycleObserver

open class BaseApp : Application() {

    /**
     * These are plain static vars with no synchronization, so every thread and component in the
     * process reads and writes the same values.
     */
    companion object {
        var launchTimeMillis: Long = 0

        var startedActivityCount = 0
        var isColdStart = false
        var isWarmStart = false
        var isCrashReportingEnabled = false

        var currentScreen = ScreenType.Splash
        var isLowMemory = false

        var shouldShowAdOnAppOpen = AppForegroundState.Splash
        var isAppOpenAdAllowed = true
        var interstitialNumberDisplayed = 0L
        var isAdShowing = false

        /** The status bar height in pixels, as the first screen's window insets give it. */
        var topInset = 0
    }

    // Application-wide coroutine scope.
    open val appScope: AppScope =
        ScopeFactory.create(CoroutineBuilders.newSupervisorJob() + IoDispatcher.dispatcher)

    override fun onCreate() {
        super.onCreate()
        isSandbox()
        CoroutineBuilders.launch(appScope, block = DispatchLauncher())
        // From API 28, processes of one app may not share a WebView data directory. Any process
        // whose name differs from the package name therefore gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // getMyMemoryState fills in the importance. Only a foreground process is timed as an app
        // start, so a start for background work registers no startup observer.
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            // With uptime 90000 and a process start of 10000, the gap is 80000, which is over the
            // limit, so AppStartTimeProvider.b is used. A gap of 2000 keeps the process start.
            val uptimeMillis = SystemClock.uptimeMillis()
            val processStartUptimeMillis = Process.getStartUptimeMillis()
            // A process start more than a minute ago falls back to the provider's value.
            val startUptimeMillis = if (uptimeMillis - processStartUptimeMillis > 60000L) {
                AppStartTimeProvider.b
            } else {
                processStartUptimeMillis
            }
            val activityLifecycleObserver = ActivityLifecycleObserver(
                this,
                startUptimeMillis,
                AppStartListener
            )
            registerActivityLifecycleCallbacks(activityLifecycleObserver)
        }

        val initAppAction = AndroidLifecycleObserver(ScreenLoadListener)
        registerActivityLifecycleCallbacks(initAppAction)
        val drinksLifecycleObserver = DrinkLifecycleObserver(ListenerHolder.helperLogger)
        registerActivityLifecycleCallbacks(drinksLifecycleObserver)
    }

    /**
     * Final, so subclasses cannot change trim handling. Levels other than the two below are
     * ignored.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                Log.e("FUCK", "App TRIM_MEMORY_MODERATE")
                Glide.with(this) as ImageRequestManager
            }

            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                Log.e("FUCK", "App clearMemory")

                Glide.get(this@BaseApp).apply {
                    // Glide's clearMemory must run on the main thread, and the assertion throws
                    // early if this callback ever arrives on another thread.
                    Threads.assertMainThread()
                    clearMemory()
                }
            }
        }
    }
}
