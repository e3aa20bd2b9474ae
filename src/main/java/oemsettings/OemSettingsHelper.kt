/*
 * Builds an intent for a brand's auto-start or background-start manager, chosen by Build.BRAND,
 * and falls back to the general settings screen.
 */
package oemsettings

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import java.util.Locale

/** The screen of the device maker's settings where an app is let run in the background. */
object OemSettingsHelper {

    fun settingsIntent(): Intent {
        // Lower-casing with Locale.ROOT makes "Xiaomi" or "HONOR" match whatever the device's
        // language.
        val component = when (Build.BRAND.lowercase(Locale.ROOT)) {
            "xiaomi", "poco", "redmi" -> ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            "huawei", "honor" -> ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            "oppo", "realme" -> ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            "vivo" -> ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
            else -> null
        }
        // Brands not listed get the generic settings action.
        val intent = if (component != null) Intent().setComponent(component) else Intent("android.settings.SETTINGS")
        // NEW_TASK lets the intent be started from a non-activity context.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
