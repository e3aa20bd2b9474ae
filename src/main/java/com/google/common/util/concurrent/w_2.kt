package com.google.common.util.concurrent

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** R8's merge of the app's own static helpers, under Guava's package name; members as the callers name them. */
object w_2 {

    /** Hides the system bars over [dialog]'s window, as the activities do; a swipe shows them briefly. */
    @JvmStatic
    fun z(dialog: Dialog) {
        // A dialog with no window is left as it is.
        val window = dialog.window ?: return
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // The behaviour is set before hiding, so the bars come back only transiently on a swipe.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /** Runs [block] in [owner]'s lifecycle scope: it is cancelled when the owner is destroyed. */
    @JvmStatic
    fun D(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)

    /** Runs [block] in the scope of [fragment]'s view: it is cancelled when the view goes. */
    @JvmStatic
    fun E(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * A letter avatar for a user without a photo: a [width] x [height] circle filled with [color]
     * and the first letter of [name] upper-cased in white (none for a blank name), drawn off the
     * main thread and handed to [onResult] on it.
     */
    @JvmStatic
    suspend fun p(name: String, width: Int, height: Int, color: Int, onResult: (Bitmap) -> Unit) {
        // Drawing runs on Dispatchers.Default, and only the finished bitmap crosses to the main
        // thread. Width and height must both be positive, or createBitmap throws
        // IllegalArgumentException.
        val bitmap = withContext(Dispatchers.Default) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            // The radius is half the shorter side, so on a 100 x 60 bitmap it is 30 and the circle
            // fits.
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
            // The first character after trimming is taken, so "  ann" gives "A".
            val letter = name.trim().take(1).uppercase()
            if (letter.isNotEmpty()) {
                paint.color = Color.WHITE
                // The text is half the bitmap's height tall.
                paint.textSize = height / 2f
                paint.textAlign = Paint.Align.CENTER
                // Centres the glyphs vertically. With height 100, ascent -40 and descent 10, the
                // baseline is 50 - (-30 / 2) = 65.
                val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
                canvas.drawText(letter, width / 2f, baseline, paint)
            }
            bitmap
        }
        // onResult always runs on the main thread. If the caller's scope is cancelled first, it is
        // not called.
        withContext(Dispatchers.Main) { onResult(bitmap) }
    }
}
