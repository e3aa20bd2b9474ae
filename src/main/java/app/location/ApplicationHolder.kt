/*
 * Holds the injected application context and a main-thread coroutine scope, plus a helper that
 * upper-cases a string's first character.
 */
package app.location

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ApplicationHolder @Inject constructor(val applicationContext: Context) {
    val appScope2 = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        @JvmStatic
        fun capitalize(s: String?): String {
            // Null and empty input both give an empty string, so callers always get a non-null
            // result.
            if (s.isNullOrEmpty()) return ""
            return s.replaceFirstChar {
                if (it.isUpperCase()) it else it.uppercaseChar()
            }
        }
    }
}
