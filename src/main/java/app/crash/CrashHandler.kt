/*
 * Handles uncaught exceptions in one of two ways, chosen by kind. Kind 0 passes the exception to
 * the handler held by target. Every other kind records it with Crashlytics, relaunches through the
 * activity in target and then ends the process.
 */
package app.crash

import I8.IntentTargets
import J.ErrorHandlerHolder
import android.os.Process
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elnetra.base.ui.BaseFeatureActivity
import kotlin.system.exitProcess

public class CrashHandler(
    public val target: Any,
    public val kind: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        thread: Thread,
        exception: Throwable,
    ) {
        when (kind) {
            0 -> {
                val owner = (target as ErrorHandlerHolder).handler
                (owner as ErrorHandler).handleException(exception)
            }
            else -> {
                Firebase.crashlytics.recordException(exception)
                // A target of the wrong type throws ClassCastException here, after recording but
                // before any relaunch.
                val activity = target as BaseFeatureActivity<*, *, *>
                // Relaunch through the activity, then end the crashed process.
                activity.startActivity(IntentTargets.createIntent(activity))
                activity.finish()
                Process.killProcess(Process.myPid())
                // Runs only if killProcess has not already ended the process.
                exitProcess(2)
            }
        }
    }
}
