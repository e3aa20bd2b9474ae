package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.w_2

/**
 * Whether [permission] is granted to the app, as every requester and screen checks it (called as
 * `w_2.l(context, permission)`, w_2 being R8's holder of the app's helpers).
 */
fun w_2.l(context: Context, permission: Permission): Boolean {
    fun granted(name: String) = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    return when (permission) {
        // Before Android 13 notifications need no grant, only that the user has not turned them off.
        NotificationPermission -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            granted(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Before Android 10 background location comes with the location grant.
        BackgroundLocationPermission -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            granted(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // Either precise or approximate location will do.
        LocationPermission -> permission.permissions.any { granted(it) }
        // From Android 10 images are saved through MediaStore, which needs no storage grant.
        PermissionRequest -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permission.permissions.all { granted(it) }
        else -> permission.permissions.all { granted(it) }
    }
}
