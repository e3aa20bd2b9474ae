/*
 * Starts the language screen through an explicit intent that names the class by string, so the
 * target is resolved only at runtime. The shortcut target and splash flag go in as extras, and the
 * introduction-return flag is always false.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object LanguageLauncher {
    fun startLanguageScreen(
        activity: Activity,
        targetScreenFromShortCut: String,
        isOpenFromSplash: Boolean,
    ) {
        val intent =
            Intent().setClassName(activity, "com.elnetra.featurefirst.language.LanguageActivity")
        // When opened from the splash, the launched screen replaces the whole existing task, so
        // Back cannot return to the splash.
        if (isOpenFromSplash) {
            intent.flags = (
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        }
        intent.putExtras(
            Bundle().apply {
                putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                putBoolean("KEY_IS_OPEN_FROM_SPLASH", isOpenFromSplash)
                putBoolean("KEY_BACK_FROM_INTRODUCTION", false)
            },
        )
        activity.startActivity(intent)
    }
}
