/*
 * Routes many unrelated callback interfaces through one object: each override branches on the
 * `kind` integer and casts `owner` and `argument` to the types that branch expects. Its branches
 * cover camera renderer input-format switching, pruning SQLite events that hit the retry limit,
 * file hand-off, camera future completers that return debug tags, AdMob paid-event forwarding,
 * handling of a real-time Remote Config HTTP connection, and future transforms for capture
 * sessions. No state is shared between branches. Any `kind` that does not match the captured
 * values fails with a ClassCastException at the first cast.
 */
package app.dispatch

import D1.m_2
import F.C0_2
import F.D0_2
import F.g0_2
import F.l_2
import F.q0_2
import F.v_2
import F.w_2
import F.y0_2
import F5.p_2
import Fa.N_2
import H.P_2
import H.X_2
import H.h0_2
import H.i0_2
import Ha.o_2
import K.a_2
import K.k_2
import P.h_2
import R.i_2
import V.u_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import app.ads.admob.AdmobManager
import c0.j_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.I_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import f4.r_2
import f4.t_2
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import u3.n_2
import y.j0_2

// One callback type shared by several call sites; `kind` selects the behaviour and `owner`/`argument` hold the captured values.
class DispatchingCallback(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : j_2, h0_2, Continuation<Any?, Any?>, OnPaidEventListener, C0_2, a_2, r_2, n_2 {

    /**
     * Chooses YUV input only when the request's `c.a()` and `info.d` are both true, and DEFAULT
     * otherwise.
     */
    override fun a(info: l_2) {
        val holder = owner as h_2
        var inputFormat = i_2.DEFAULT
        if ((argument as D0_2).c.a() && info.d) {
            inputFormat = i_2.YUV
        }
        val renderer = holder.a
        R.l_2.d(renderer.a, true)
        R.l_2.c(renderer.c)
        // The renderer is only reconfigured when the format actually changes, so repeated calls
        // with the same info skip `l(m)`.
        if (renderer.l != inputFormat) {
            renderer.l = inputFormat
            renderer.l(renderer.m)
        }
    }

    /**
     * Runs the caller's SQL statement first. It then reports, per transport, how many events
     * reached 16 or more attempts, and deletes those rows.
     */
    override fun apply_2(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val eventStore = owner as t_2
        database.compileStatement(argument as String).execute()
        // The counts must be read before the DELETE below; reversing the order would report
        // nothing. For example, three rows for one transport, each with 16 attempts, give a single
        // `l(3, MAX_RETRIES_REACHED, name)` call.
        val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
        try {
            while (cursor.moveToNext()) {
                val count = cursor.getInt(0)
                val string = cursor.getString(1)
                eventStore.l(count, b4.f_2.MAX_RETRIES_REACHED, string)
            }
        } finally {
            // Closing in `finally` keeps the cursor from leaking if `eventStore.l` throws partway
            // through the rows.
            cursor.close()
        }
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    /**
     * Stores the captured value and the file on the target before running its callback, so the
     * runnable sees both fields set. With no callback, the values are only stored.
     */
    override fun c(file: File) {
        val target = owner as v3.f_2
        target.g = argument as v3.d_2
        target.f = file
        val callback = target.h
        if (callback != null) {
            callback.run()
        }
    }

    /**
     * The incoming result is ignored; the captured owner is forwarded instead. Kind 2 expects a
     * `q0_2` owner and every other kind an `A6.f_2`.
     */
    override fun d(result: i0_2) {
        when (kind) {
            2 -> {
                val source = owner as q0_2
                (argument as h0_2).d(source)
            }
            else -> {
                val source = owner as A6.f_2
                (argument as h0_2).d(source)
            }
        }
    }

    /**
     * Each branch hands the completer onward and returns a descriptive tag string. Kind 15 returns
     * `argument` itself as the tag.
     */
    override fun i(completer: c0.i_2): Any? {
        when (kind) {
            1 -> {
                val cameraX = owner as w_2
                // The timestamp is taken before scheduling, so the init task can measure time from
                // this point.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = argument as Context
                val executor = cameraX.d
                executor.execute(v_2(cameraX, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            3 -> {
                val request = owner as D0_2
                (argument as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            13 -> {
                val provider = owner as U.h_2
                val cameraX = argument as w_2
                // Holding `provider.a` keeps the chaining of the init future and the listener
                // registration together under one lock.
                synchronized(provider.a) {
                    val future = K.d_2.a(provider.c)
                    val initializer = o_2(cameraX, 8)
                    val function = C.j_2(initializer, 15)
                    val executor = J.a_2.a()
                    val initFuture = K.l_2.f(future, function, executor)
                    val callback = S4.i_2(1, completer, cameraX)
                    val callbackExecutor = J.a_2.a()
                    initFuture.addListener(k_2(0, initFuture, callback), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            14 -> {
                val view = owner as u_2
                g0_2.a("TextureViewImpl", "Surface set on Preview.")
                val request = view.h
                val executor = J.a_2.a()
                // The completer is wrapped as the result listener, so it is settled when the
                // surface request reports its outcome.
                val resultListener = m_2(completer, 3)
                val surface = argument as Surface
                request.a(surface, executor, resultListener)
                return "provideSurface[request=" + view.h + " surface=" + surface + "]"
            }
            15 -> {
                val job = owner as N_2
                job.L(false, true, Na.b_2(completer, job, 1))
                return argument
            }
            else -> {
                // The default branch posts work to the main executor with the control, the
                // reference and the completer.
                val control = owner as y.N_2
                val mainExecutor = J.a_2.d()
                val reference = argument as AtomicReference<Any?>
                mainExecutor.execute(s3.l_2(control, reference, completer, 2))
                return "OnScreenFlashStart"
            }
        }
    }

    /**
     * Kind 8 reads the info from an interstitial ad, kind 9 from a rewarded ad, and any other kind
     * from a rewarded interstitial ad.
     */
    override fun onPaidEvent(value: AdValue) {
        val info = when (kind) {
            8 -> (owner as InterstitialAd).responseInfo
            9 -> (owner as RewardedAd).responseInfo
            else -> (owner as RewardedInterstitialAd).responseInfo
        }.loadedAdapterResponseInfo
        // The loaded-adapter info can be null, and then the impression is not tracked.
        if (info != null) {
            (argument as AdmobManager).trackPaidAdImpression(value, info)
        }
    }

    /**
     * Kind 4 delegates to `F5.k_2.b` with a zero delay. Other kinds process the result of a
     * real-time config connection attempt.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            4 -> {
                val extras = argument as HashMap<*, *>
                return (owner as F5.k_2).b(task, 0L, extras)
            }
            else -> {
                val client = owner as p_2
                val connectionTask = argument as Task<*>
                // Retrying is the default; it is only cleared when a known status code is judged
                // non-retryable by `p_2.d`.
                var shouldRetry = 1
                var statusCode: Int? = null
                var connection: HttpURLConnection? = null

                // Releases the connection and reports the outcome after a failed attempt.
                fun settle() {
                    // Every failed attempt releases the connection and clears the in-progress flag
                    // before choosing between rescheduling and reporting.
                    p_2.b(connection)
                    synchronized(client) {
                        client.b = false
                    }
                    if (statusCode != null && !p_2.d(statusCode!!)) {
                        shouldRetry = 0
                    }
                    if (shouldRetry != 0) {
                        // A retry is scheduled with `k`, relative to the client clock's current
                        // time.
                        client.k(Date(client.n.currentTimeMillis()))
                    }
                    if (shouldRetry == 0 && statusCode!! != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode)
                        // A 403 status takes its message from the connection's error stream; other
                        // codes use the formatted text.
                        val errorMessage = if (statusCode == 403) p_2.f(connection!!.errorStream) else message
                        FirebaseRemoteConfigServerException(statusCode!!, errorMessage, 0)
                        client.g()
                    } else {
                        client.h()
                    }
                }

                // `failure` holds unexpected throwables that are rethrown. `cause` holds
                // IOExceptions that lead to a logged retry.
                var failure: Throwable? = null
                var cause: IOException? = null
                var responseCode = 0
                try {
                    try {
                        // A failed connection task is converted to an IOException, so it takes the
                        // same retry path as a broken connection.
                        if (!connectionTask.isSuccessful) {
                            throw IOException(connectionTask.exception)
                        }
                        synchronized(client) {
                            // The flag marks a connection as held until one of the release paths
                            // clears it.
                            client.b = true
                        }
                        connection = connectionTask.result as HttpURLConnection?
                    } catch (e: IOException) {
                        connection = null
                        statusCode = null
                        cause = e
                    }
                    if (cause == null) {
                        try {
                            // Reading the response code can throw; `statusCode` stays null in that
                            // case, so `settle` keeps `shouldRetry` at 1.
                            responseCode = connection!!.responseCode
                            statusCode = responseCode
                        } catch (e: IOException) {
                            cause = e
                        }
                    }
                    // The response stream is consumed only on HTTP 200, after resetting `c` to 8
                    // and calling `o.e(0, F5.r_2.f)`.
                    if (cause == null && responseCode == 200) {
                        try {
                            synchronized(client) {
                                client.c = 8
                            }
                            client.o.e(0, F5.r_2.f)
                            client.j(connection!!).c()
                        } catch (e: IOException) {
                            cause = e
                        }
                    }
                } catch (t: Throwable) {
                    failure = t
                }

                // The clean path repeats `settle` using the read response code. For example, a
                // non-retryable 403 reads the error stream and calls `g`, while a 200 that `p_2.d`
                // does not flag reaches `h`.
                if (failure == null && cause == null) {
                    p_2.b(connection)
                    synchronized(client) {
                        client.b = false
                    }
                    val retryable = p_2.d(responseCode)
                    if (retryable) {
                        client.k(Date(client.n.currentTimeMillis()))
                    }
                    if (!retryable && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode)
                        val errorMessage = if (responseCode == 403) p_2.f(connection!!.errorStream) else message
                        FirebaseRemoteConfigServerException(responseCode, errorMessage, 0)
                        client.g()
                        return Tasks.forResult(null)
                    }
                    client.h()
                    return Tasks.forResult(null)
                }

                // An IOException is logged and settled, and a completed task is returned. Only if
                // logging itself throws is that throwable rethrown.
                if (cause != null) {
                    val logged: Throwable? = try {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            cause
                        )
                        null
                    } catch (t: Throwable) {
                        t
                    }
                    if (logged == null) {
                        settle()
                        return Tasks.forResult(null)
                    }
                    failure = logged
                }
                // Unexpected failures still release the connection and settle state before being
                // rethrown.
                settle()
                throw failure!!
            }
        }
    }

    /**
     * The return type is a future in every branch; `o` is read only by the default branch.
     */
    override fun apply(o: Any?): I_2 {
        val extra = argument
        val target = owner
        when (kind) {
            12 -> {
                val manager = target as T.i_2
                val list = extra as ArrayList<*>
                // Both options come from the first list entry, so an empty list throws
                // IndexOutOfBoundsException. An option the config rejects falls back to 100 for
                // the first value and 0 for the second.
                val firstConfig = (list[0] as P_2).b
                val firstOption = P_2.j
                var firstValue: Any? = 100
                try {
                    firstValue = firstConfig.i(firstOption)
                } catch (e: IllegalArgumentException) {
                }
                val firstInt = firstValue as Int
                val secondConfig = (list[0] as P_2).b
                val secondOption = P_2.i
                var secondValue: Any? = 0
                try {
                    secondValue = secondConfig.i(secondOption)
                } catch (e: IllegalArgumentException) {
                }
                val secondInt = secondValue as Int
                val pipeline = (manager.c.b as T.c_2).s
                // Without a pipeline, the capture fails immediately with a failed future instead
                // of waiting.
                val future: I_2 = if (pipeline != null) {
                    (pipeline.b as P.t_2).a(firstInt, secondInt)
                } else {
                    val error = Exception("Failed to take picture: pipeline is not ready.")
                    val sentinel = K.l_2.a
                    K.m_2(error)
                }
                return future
            }
            19 -> {
                val session = target as j0_2
                // `session.a()` and then `extra.a()` are called before the session's `m()` future
                // is returned.
                session.a()
                (extra as y0_2).a()
                return session.m()
            }
            21 -> {
                val control = target as y.N_2
                // Three seconds becomes 3000 ms, the timeout applied to the captured future on the
                // control's executor.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = extra as c0.l_2
                val sentinel = K.l_2.a
                val executor = control.c
                return c0.m_2.a(K.f_2(future, executor, timeoutMillis, 1))
            }
            else -> {
                val list = o as List<*>
                val session = target as y.y0_2
                g0_2.a("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list)
                // An empty surface list fails, because a session cannot open without surfaces.
                val result: K.p_2 = if (list.isEmpty()) {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    val sentinel = K.l_2.a
                    K.m_2(error)
                } else if (list.contains(null)) {
                    // Only the first null is reported. For results `[s0, null]`, index 1 names
                    // `extra[1]` as the closed surface.
                    val index = list.indexOf(null)
                    val closedSurface = (extra as ArrayList<*>)[index] as X_2
                    val error = DeferrableSurface.SurfaceClosedException("Surface closed", closedSurface)
                    val sentinel = K.l_2.a
                    K.m_2(error)
                } else {
                    // When every surface resolved, the list is returned as an already-completed
                    // future.
                    K.l_2.c(list)
                }
                return result
            }
        }
    }
}
