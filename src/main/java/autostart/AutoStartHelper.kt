package autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Opens a maker's auto-start manager: the first of the given screens that an installed package
 * of the maker's answers.
 */
class AutoStartHelper private constructor() {

    /**
     * NEW_TASK lets the screen start from a context that is not an activity.
     */
    fun componentIntent(packageName: String, className: String): Intent =
        Intent().setComponent(ComponentName(packageName, className)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Starts the first intent that resolves, provided one of [packages] is installed; false when
     * none is installed, none resolves or the start fails.
     */
    fun openFirstAvailable(context: Context, packages: List<String>, intents: List<Intent>): Boolean {
        val packageManager = context.packageManager
        // Intents are tried only when one of the maker's packages is installed. An empty packages
        // list always gives false.
        if (packages.none { isInstalled(packageManager, it) }) return false
        for (intent in intents) {
            // Resolving first skips screens the installed firmware lacks, instead of relying on
            // startActivity throwing.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) continue
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean = try {
        // Flags 0 because only existence matters. NameNotFoundException means not installed.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        @JvmStatic
        val instance: AutoStartHelper by lazy { AutoStartHelper() }
    }
}
