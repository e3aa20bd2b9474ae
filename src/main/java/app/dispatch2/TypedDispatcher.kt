/*
 * Routes several unrelated callback interfaces through one class. The integer kind is fixed at
 * construction and selects what each callback does. The value-mapping methods pass their input to
 * static helpers chosen by kind. The boolean callback g starts one reporting, monitoring or
 * rule-loading feature when given true and does nothing on false. The transition callback forwards
 * to the listener method that matches kind, and provideSurface answers camera preview requests
 * whatever kind is. The only instance state is kind, but g reads and sets static flags on the
 * feature classes it starts.
 */
package app.dispatch2

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface

import androidx.camera.view.PreviewView
import androidx.transition.Transition
import androidx.transition.d0_2
import androidx.transition.e0_2

import com.applovin.impl.a3_2
import com.applovin.impl.h3
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.facebook.B_2
import com.facebook.H_2
import com.facebook.M_2
import com.facebook.Q_2
import com.facebook.f0_2
import com.facebook.internal.O_2
import com.facebook.internal.P_2
import com.facebook.internal.l_2
import com.facebook.internal.n_2
import com.facebook.internal.p_2
import com.facebook.internal.y_2

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.anr.AnrMonitor
import app.anr.AnrWatcher
import app.anr.InstrumentTask
import app.anr.ReportComparator
import app.camera.CameraOptions
import app.camera.PreviewSurfaceProvider
import app.camera.PreviewSurfaceRequest
import app.collect.ListSorting
import app.crashreport.CrashReportSender
import app.crashreport.UncaughtCrashHandler
import app.fensatix.FailureGuard
import app.errorreport.ErrorReport
import app.events.EventsCollector
import app.executors.CameraExecutors
import app.mapping.ValueFunction
import app.reflect.FirstPageFragment
import app.reflect.ReflectInitializer
import app.rules.RuleRegistry
import app.support.FeatureSupport
import app.surfaces.SurfaceReleaseCallback

/**
 * One callback object for several interfaces; [kind] picks what each callback does.
 */
class TypedDispatcher : l_2, ValueFunction, PreviewSurfaceProvider, e0_2, h3.a_2 {
    /**
     * Selects the branch in apply, g and the transition callback. A value with no case of its own
     * falls to each when's else branch, so the same number can mean different things in different
     * callbacks.
     */
    @JvmField
    val kind: Int

    /**
     * Stores kind without any range check, so a value that matches no case reaches the else
     * branches.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Sets kind to 6, which has no explicit case in any when, so every kind-dependent callback
     * takes its else branch. The view argument is not kept.
     */
    constructor(view: PreviewView) {
        this.kind = 6
    }

    /**
     * Does not depend on kind. It casts the input to a nullable Long, so an argument of any other
     * type throws ClassCastException, and returns whatever j3_2.b returns.
     */
    override fun a(input: Any?): Any? {
        val value = input as Long?
        return j3_2.b(value)
    }

    /**
     * Each case casts the input before delegating, so an argument of the wrong type throws
     * ClassCastException before any helper runs. Kind 12 uses a3_2.h, kinds 14 to 18 use q2_2.y
     * down to q2_2.u, and kinds 19 to 25 use b_2 members. Every other kind, including 5, 6 and 13,
     * takes the else delegate.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kinds 3 and 4 only cast the input, so a non-List argument still throws, and they
            // return null in every case.
            3 -> {
                val list = input as List<*>?
                return null
            }
            4 -> {
                val list = input as List<*>?
                val option = CameraOptions.defaultOption
                return null
            }
            12 -> {
                val current = input as v4_2?
                return a3_2.h(current)
            }
            14 -> {
                val current = input as v4_2?
                return q2_2.y(current)
            }
            15 -> {
                val current = input as v4_2?
                return q2_2.x(current)
            }
            16 -> {
                val current = input as v4_2?
                return q2_2.w(current)
            }
            17 -> {
                val current = input as v4_2?
                return q2_2.v(current)
            }
            18 -> {
                val current = input as v4_2?
                return q2_2.u(current)
            }
            19 -> {
                val current = input as v4_2?
                return b_2.H(current)
            }
            20 -> {
                val current = input as v4_2?
                return b_2.I(current)
            }
            21 -> {
                val current = input as v4_2?
                return b_2.G(current)
            }
            22 -> {
                val current = input as v4_2?
                return b_2.u(current)
            }
            23 -> {
                val current = input as v4_2?
                return b_2.F(current)
            }
            24 -> {
                val current = input as v4_2?
                return b_2.y(current)
            }
            25 -> {
                val current = input as v4_2?
                return b_2.D(current)
            }
            else -> {
                val current = input as v4_2?
                return AppLovinNativeAdImpl.u(current)
            }
        }
    }

    // Hands the request a detached texture-backed surface sized to the requested resolution.
    override fun provideSurface(d0: PreviewSurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        // The buffer size must be set before the Surface is created so that producers write frames
        // of the requested size. A 1920x1080 request gives buffers of 1920 by 1080.
        surfaceTexture.setDefaultBufferSize(d0.resolution.width, d0.resolution.height)
        // After detaching, the texture is bound to no GL context, so a consumer would have to call
        // attachToGLContext before reading frames.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The direct executor runs the release callback on whichever thread finishes with the
        // surface. The callback is given both the Surface and its SurfaceTexture.
        val executor = CameraExecutors.directExecutor()
        val callback = SurfaceReleaseCallback(1, surface, surfaceTexture)
        d0.supplySurface(surface, executor, callback)
    }

    /**
     * Each branch acts only when enabled is true. Kinds 2, 27, 28 and the default branch skip any
     * class that FailureGuard has disabled. They pass startup throwables to
     * FailureGuard.handleThrowable instead of letting them propagate.
     */
    override fun g(enabled: Boolean) {
        when (kind) {
            0 -> {
                if (enabled) {
                    // The lock makes checking for and installing the crash handler one step, so
                    // two concurrent enables cannot both install one. A second enable only logs a
                    // warning.
                    synchronized(UncaughtCrashHandler.lock) {
                        val instance = B_2.a
                        if (f0_2.d()) {
                            CrashReportSender.sendCrashReports()
                        }
                        if (UncaughtCrashHandler.instance != null) {
                            Log.w(UncaughtCrashHandler.TAG, "Already enabled!")
                        } else {
                            // The current default handler is captured and passed to the new
                            // handler before the new one replaces it.
                            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
                            UncaughtCrashHandler.instance = UncaughtCrashHandler(currentHandler)
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance)
                        }
                    }
                    // When the FensaTix feature is on, BaseLayoutFragment.enabled is set first,
                    // then pending reports may be uploaded, and only then is FailureGuard.enabled
                    // set.
                    if (p_2.b(n_2.FensaTix)) {
                        BaseLayoutFragment.enabled = true
                        if (f0_2.d() && !O_2.s()) {
                            val directory = AdIdV1.reportDirectory()
                            // listFiles returns null for a path that is not a directory or on an
                            // I/O error. That case and a missing directory both become an empty
                            // array, so the loop does not run.
                            val files = if (directory == null) emptyArray<File>() else (directory.listFiles(ComponentHostJ(2)) ?: emptyArray<File>())
                            val tasks = ArrayList<Any>()
                            var index = 0
                            while (index < files.size) {
                                val file = files[index]
                                val report = BaseLayoutFragment2.loadReport(file)
                                // Only reports that pass isValid are queued. A report whose JSON
                                // cannot be built is skipped without stopping the others.
                                if (report.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        val manager = M_2.j
                                        // The request path is the value from B_2.b() followed by
                                        // /instruments. If that value is 123, the path is
                                        // 123/instruments.
                                        val format = String.format("%s/instruments", *Arrays.copyOf(arrayOf<Any?>(B_2.b()), 1))
                                        val transform = ConfirmDeleteFriendClickListener(report, 0)
                                        tasks.add(H_2.h(null, format, params, transform))
                                    } catch (_: JSONException) {
                                    }
                                }
                                index++
                            }
                            // Nothing is scheduled when no report qualifies, so an empty directory
                            // sends no request.
                            if (!tasks.isEmpty()) {
                                val runnable = Q_2(tasks)
                                // The same runnable is handed to P_2.b and then run as an
                                // asynchronous task on the executor from B_2.c().
                                P_2.b(runnable)
                                @Suppress("DEPRECATION")
                                com.facebook.O_2(runnable).executeOnExecutor(B_2.c(), *arrayOfNulls<Void>(0))
                            }
                        }
                        FailureGuard.enabled = true
                    }
                    if (p_2.b(n_2.ThreadCheck)) {
                        // thread checks need no further setup here
                    }
                }
            }
            1 -> {
                if (enabled) {
                    val instance = B_2.a
                    if (f0_2.d() && !O_2.s()) {
                        val directory = AdIdV1.reportDirectory()
                        val files: Array<File> = if (directory == null) emptyArray<File>() else (directory.listFiles(ComponentHostJ(3)) ?: emptyArray<File>())
                        val tasks = ArrayList<ErrorReport>()
                        var index = 0
                        while (index < files.size) {
                            val instance2 = ErrorReport()
                            instance2.filename = files[index].name
                            // If the file cannot be read, both fields keep their defaults.
                            val json = AdIdV1.readReport(instance2.filename)
                            if (json != null) {
                                // When the file parses, an absent timestamp becomes 0 rather than
                                // null. An absent error_message stays null, which excludes the
                                // report at the check below.
                                instance2.timestamp = json.optLong("timestamp", 0L)
                                instance2.errorMessage = json.optString("error_message", null)
                            }
                            if (instance2.errorMessage != null && instance2.timestamp != null) {
                                tasks.add(instance2)
                            }
                            index++
                        }
                        // Sorting happens before the cap is applied, so the comparator's order
                        // decides which reports are sent.
                        ListSorting.sortWith(tasks, ReportComparator(2))
                        val instance3 = JSONArray()
                        var index2 = 0
                        // At most 1000 reports go into the payload. For example, 1500 qualifying
                        // files give 1000 entries.
                        while (index2 < tasks.size && index2 < 1000) {
                            instance3.put(tasks[index2])
                            index2++
                        }
                        AdIdV1.sendReports("error_reports", instance3, ConfirmDeleteFriendClickListener(tasks, 1))
                    }
                }
            }
            2 -> {
                if (enabled) {
                    val started = AnrWatcher.started
                    val klass = AnrWatcher::class.java
                    synchronized(klass) {
                        if (!FailureGuard.isDisabled(klass)) {
                            try {
                                // getAndSet makes the start happen once. The first caller sets the
                                // flag and continues, and every later caller returns at once.
                                if (AnrWatcher.started.getAndSet(true)) {
                                    return
                                }
                                val instance = B_2.a
                                if (f0_2.d()) {
                                    AnrWatcher.sendAnrReports()
                                }
                                if (!FailureGuard.isDisabled(AnrMonitor::class.java)) {
                                    try {
                                        // The first check runs at once, and each later one starts
                                        // 500 ms after the previous one finishes. A failure here
                                        // is reported against AnrMonitor only, and AnrWatcher
                                        // stays marked as started.
                                        AnrMonitor.scheduler.scheduleWithFixedDelay(AnrMonitor.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (throwable: Throwable) {
                                        FailureGuard.handleThrowable(AnrMonitor::class.java, throwable)
                                    }
                                }
                            } catch (throwable: Throwable) {
                                FailureGuard.handleThrowable(klass, throwable)
                            }
                        }
                    }
                }
            }
            27 -> {
                if (enabled) {
                    val collector = EventsCollector.INSTANCE
                    if (!FailureGuard.isDisabled(EventsCollector::class.java)) {
                        try {
                            try {
                                // Startup work is queued on the executor instead of running
                                // inline. An Exception from submitting it, such as a rejected
                                // task, is swallowed here, while other throwables reach the outer
                                // handler.
                                B_2.c().execute(InstrumentTask(9))
                            } catch (_: Exception) {
                                val instance = O_2.a
                                val instance3 = B_2.a
                            }
                        } catch (throwable: Throwable) {
                            FailureGuard.handleThrowable(EventsCollector::class.java, throwable)
                        }
                    }
                }
            }
            28 -> {
                if (enabled) {
                    val fragment = FirstPageFragment.INSTANCE
                    if (!FailureGuard.isDisabled(FirstPageFragment::class.java)) {
                        try {
                            // When FeatureSupport reports the feature as unavailable, the
                            // reflective initializer runs instead. Otherwise the enabled flag is
                            // set true before start() is called.
                            if (!FeatureSupport.isAvailable()) {
                                ReflectInitializer.initialize()
                            } else {
                                FirstPageFragment.enabled.set(true)
                                FirstPageFragment.start()
                            }
                        } catch (throwable: Throwable) {
                            FailureGuard.handleThrowable(FirstPageFragment::class.java, throwable)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    val registry = RuleRegistry.INSTANCE
                    if (!FailureGuard.isDisabled(RuleRegistry::class.java)) {
                        try {
                            // Rules are loaded only while enabled is false. Afterwards enabled
                            // becomes true only if either rule list is non-empty, so an empty
                            // result lets the next call try again.
                            if (!RuleRegistry.enabled) {
                                val instance = RuleRegistry.INSTANCE
                                if (!FailureGuard.isDisabled(instance)) {
                                    try {
                                        val settings =
                                            y_2.k(
                                                B_2.b(),
                                                false
                                            )
                                        // A null settings result leaves the rule lists as they
                                        // were, and enabled is then recomputed from whatever they
                                        // already hold.
                                        if (settings != null) {
                                            instance.loadRules(settings.q)
                                        }
                                    } catch (throwable: Throwable) {
                                        FailureGuard.handleThrowable(instance, throwable)
                                    }
                                }
                                RuleRegistry.enabled =
                                    RuleRegistry.primaryRules.isNotEmpty() || RuleRegistry.secondaryRules.isNotEmpty()
                            }
                        } catch (throwable: Throwable) {
                            FailureGuard.handleThrowable(RuleRegistry::class.java, throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 7 to 10 map to start, end, cancel and pause on the listener, and every other kind maps
     * to resume. isStart is passed on only for start and end.
     */
    override fun a(d0: d0_2, transition: Transition, isStart: Boolean) {
        when (kind) {
            7 -> d0.onTransitionStart(transition, isStart)
            8 -> d0.onTransitionEnd(transition, isStart)
            9 -> d0.onTransitionCancel(transition)
            10 -> d0.onTransitionPause(transition)
            else -> d0.onTransitionResume(transition)
        }
    }
}
