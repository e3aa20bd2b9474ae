/*
 * Reads the current window's insets from WindowManager and wraps them as WindowInsetsCompat.
 */
package app.ui.insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsProvider {

    fun getWindowInsets2(context: Context): WindowInsetsCompat {
        // currentWindowMetrics exists only from API 30. The non-null assertion throws if the
        // service lookup returns null.
        val service = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(service.windowInsets, null)
        return insetsCompat
    }
}
