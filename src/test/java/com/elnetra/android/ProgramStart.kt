package com.elnetra.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README, 'Start the program'): launches the launcher activity the manifest
 * names, lets it run for about 15 s of clock (going on in each started screen that is in the
 * build), prints what the screen shows and the activities it started, and saves the screen to target/start-screen.png. Not a test CI runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the manifest names no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher: ${intent.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(cls, intent).setup().get()
        val started = mutableListOf<String>()
        // 150 rounds of 100 ms of looper clock gives about 15 s.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep so background threads can post their results between rounds.
            Thread.sleep(5)
            // A user who answers the notification question with "Not now".
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<DialogFragment>()?.forEach { dialog ->
                    val window = dialog.dialog?.window ?: return@forEach
                    println("Dialog: " + texts(window.decorView).joinToString(" | "))
                    (dialog.dialog as? androidx.appcompat.app.AlertDialog)
                        ?.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)?.performClick()
                }
            // Drains every activity started in this round. Each one whose class is in the build
            // becomes the screen that is followed.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                started += next.component?.className ?: next.toString()
                @Suppress("UNCHECKED_CAST")
                val nextCls = runCatching { Class.forName(next.component!!.className) as Class<Activity> }.getOrNull()
                if (nextCls != null) activity = Robolectric.buildActivity(nextCls, next).setup().get()
            }
        }
        val root = activity.window.decorView
        println("Screen (${activity.javaClass.name}, finishing=${activity.isFinishing}): " + texts(root).joinToString(" | "))
        println("Started activities: $started")
        // At least 1×1, because createBitmap rejects a zero width or height from a window that was
        // never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A first frame starts the logo's cross-fade; the frame a second later shows it done.
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Cleared so the second frame is not drawn over the first.
        bitmap.eraseColor(0)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view gives no text, and neither do its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
