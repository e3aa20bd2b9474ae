/*
 * Builds a main-thread Handler whose messages are asynchronous when the platform allows it, and
 * keeps one such handler wrapped in MainHandler.
 */
package app.core.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    fun createHandler(looper: Looper): Handler {
        // From API 28 the public createAsync factory is reached by reflection; on older versions
        // the hidden three-argument constructor is tried with async set to true, and a plain
        // Handler is the fallback when that constructor is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            val asyncHandler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            asyncHandler as Handler
        } else {
            try {
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    /**
     * runCatching turns any failure, including reflection errors not caught above, into a null
     * result.
     */
    private val mainThreadResult: MainHandler? = runCatching {
        MainHandler(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
}
