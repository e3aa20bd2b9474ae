package com.google.common.util.concurrent

import android.app.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** R8's merge of the app's own static helpers, under Guava's package name; members as the callers name them. */
object w_2 {

    /** Hides the system bars over [dialog]'s window, as the activities do; a swipe shows them briefly. */
    @JvmStatic
    fun z(dialog: Dialog) {
        val window = dialog.window ?: return
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }
}
