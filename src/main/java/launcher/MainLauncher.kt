/*
 * Builds the intent by class-name string, so the target activity is resolved only at runtime. The
 * shortcut target travels under the same extra key the language launcher uses, and the cleared
 * task means Back leaves the app instead of returning here.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Launcher for the main screen, starting it in a new, cleared task.
 */
object MainLauncher {
    fun startMainScreen(
        activity: Activity,
        targetScreenFromShortCut: String,
    ) {
        activity.startActivity(
            Intent().setClassName(activity, "com.elnetra.featuremain.ui.MainActivity")
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                .putExtras(
                    Bundle().apply {
                        putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                    },
                ),
        )
    }
}
