/*
 * Keeps a global switch and a weakly held set of callers. While enabled, report adds the caller to
 * that set and logs and sends the throwable when f0_2.d() returns true; isShielded asks whether an
 * object was added.
 */
package app.fensatix

import app.dispatch2.CrashReporter
import app.dispatch2.ErrorLogger
import app.dispatch2.ErrorSource
import com.facebook.f0_2
import java.util.Collections
import java.util.WeakHashMap

object FailureGuard {
    @JvmField
    var enabled = false

    @JvmField
    val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun report(caller: Any, throwable: Throwable?) {
        // While disabled, nothing is recorded, so isShielded stays false for new callers.
        if (!enabled) return
        ignoredObjects.add(caller)
        if (f0_2.d()) {
            ErrorLogger.log(throwable)
            CrashReporter.report(throwable, ErrorSource.FensaTix).send()
        }
    }

    @JvmStatic
    fun isShielded(instance: Any): Boolean {
        return instance in ignoredObjects
    }
}
