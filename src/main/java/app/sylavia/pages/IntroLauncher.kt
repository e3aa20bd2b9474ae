/*
 * Restarts the intro screen from a shortcut and passes it the target screen.
 */
package app.sylavia.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle


object IntroLauncher {
    fun openIntroFromShortcut(activity: Activity, targetScreenFromShortCut: String) {
        // The activity is addressed by class-name string, so renaming that class breaks this
        // launch without a compile error.
        val intent = Intent().setClassName(activity, "com.elnetra.featurefirst.sylavia.IntroV3Activity")
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they make the intro the
        // only activity in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
        // This flag is set to true on every launch from here.
        bundle.putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
