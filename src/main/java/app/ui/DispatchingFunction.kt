/*
 * Routes a single-argument call to one of several behaviours chosen by an integer selector, and
 * casts the stored receiver and the argument to the types that branch expects. Selector 1 reacts
 * to a finished remote config fetch by launching a page-load coroutine. Selector 0 and the else
 * branch return a result, while the others return Unit.
 */
package app.ui

import android.util.Log
import android.widget.Toast
import app.config.remote.PageLoadCoroutine
import app.config.remote.RemoteConfigRepository
import conscrypt.AppUtils
import g1.J_2
import g1.Q_2
import g1.c_2
import kotlinx.coroutines.launch
import p1.d_2

class DispatchingFunction(private val receiver: Any?, private val selector: Int): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when(selector) {
            0 -> return (receiver as Function0<*>).invoke()
            1 -> {
                val task = receiver as RemoteConfigRepository
                val status = it as Boolean
                if (AppUtils.isDebuggable(task.context)) {
                    Toast.makeText(task.context, "fetch RemoteConfig Successfully!", Toast.LENGTH_SHORT).show()
                }
                // Only the first fetch to complete sees initialized as false, so only it passes
                // true as the first PageLoadCoroutine flag.
                if (!task.initialized) {
                    Log.e("RemoteConfigRepository", "fetch complete $status")
                    task.coroutineScope.launch(block = PageLoadCoroutine(task, true, true, null))
                } else {
                    task.coroutineScope.launch(block = PageLoadCoroutine(task, false, true, null))
                }
                // This is set after the launch, so a repeated fetch takes the false path.
                task.initialized = true
            }
            2 -> {
                val db = it as d_2
                (receiver as J_2).g = db
            }
            else -> {
                // The else branch also catches any selector that is negative or above 2.
                val cfg = it as c_2
                receiver as Q_2
                return receiver.f(cfg)
            }
        }
        return Unit
    }
}
