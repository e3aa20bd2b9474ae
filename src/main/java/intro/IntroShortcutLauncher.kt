package intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts [IntroV2Activity] in a fresh task, passing the shortcut target screen and
 * marking the launch as coming from a language change.
 */
object IntroShortcutLauncher {
    fun launch(
        activity: Activity,
        targetScreenFromShortCut: String,
    ) {
        val intent =
            Intent().setClassName(activity, "com.elnetra.featurefirst.introv2.IntroV2Activity").apply {
                // NEW_TASK with CLEAR_TASK drops the existing task, so the intro becomes the only
                // activity and back does not return to the caller.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(
                    Bundle().apply {
                        putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                        putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
                    },
                )
            }
        activity.startActivity(intent)
    }
}
