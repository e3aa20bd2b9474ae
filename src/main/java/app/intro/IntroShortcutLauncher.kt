/*
 * Starts the intro activity by class name, carrying the shortcut's target screen in its extras.
 */
package app.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object IntroShortcutLauncher {
    /**
     * Restarts [IntroActivity] in a fresh task, passing along the screen requested by a launcher shortcut.
     */
    fun openFromShortcut(
        activity: Activity,
        targetScreenFromShortCut: String
    ) {
        val intent = Intent().setClassName(activity, "com.elnetra.featurefirst.intro.IntroActivity").apply {
            // Together these flags clear the existing task, so the intro starts as the root of a
            // fresh one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtras(
                Bundle().apply {
                    putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                    // Always true, whatever screen the shortcut asked for.
                    putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
                }
            )
        }

        activity.startActivity(intent)
    }
}
