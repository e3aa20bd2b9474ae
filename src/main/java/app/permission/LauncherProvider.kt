/*
 * Supplies a launcher or starts a request for PermissionRequester, chosen by launcherKind. Kind 0
 * starts the background location cooldown and then launches the existing background location
 * launcher. Every other kind registers a fragment result contract and pairs it with a
 * PermissionResultCallback kind that matches the result type of that contract.
 */
package app.permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as o_2
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as p_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as r_2

internal class LauncherProvider(
    private val owner: PermissionRequester,
    private val launcherKind: Int
) : () -> Any? {

    /**
     * For example, kind 3 registers a single-permission contract whose Boolean goes to callback
     * kind 2, which updates the background location counter. AndroidX requires registration before
     * the fragment reaches STARTED.
     */
    override fun invoke(): Any? = when (launcherKind) {
        0 -> {
            // The cooldown starts before the launch, so it is already running when the request is
            // sent.
            owner.startCooldown(BackgroundLocationPermission)
            (owner.backgroundLocationLauncher.value as ActivityResultLauncher<String>).launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        1 -> owner.fragment.registerForActivityResult(r_2(), PermissionResultCallback(owner, 5))
        2 -> owner.fragment.registerForActivityResult(o_2(), PermissionResultCallback(owner, 0))
        3 -> owner.fragment.registerForActivityResult(p_2(), PermissionResultCallback(owner, 2))
        4 -> owner.fragment.registerForActivityResult(p_2(), PermissionResultCallback(owner, 4))
        5 -> owner.fragment.registerForActivityResult(p_2(), PermissionResultCallback(owner, 6))
        6 -> owner.fragment.registerForActivityResult(p_2(), PermissionResultCallback(owner, 1))
        else -> owner.fragment.registerForActivityResult(o_2(), PermissionResultCallback(owner, 3))
    }
}
